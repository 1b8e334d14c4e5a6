/*
 * Contract for employee management. Its View extends SendCodePresenter.View, so it also handles
 * send-code results, and adds list, update and permission callbacks. The Presenter lists employees
 * under a token, adds, updates, deletes, stops or recovers one, and loads one employee's
 * permissions as a Level0Item.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.bean.Employee;
import com.zenrevex.jixiaowei.bean.clerk_permission.Level0Item;

import java.util.List;

public interface EmployeePresenter {

    interface View extends SendCodePresenter.View{
        void getListSuccess(List<Employee> data);

        void updateSuccess();

        void getPermissionInfoSuccess(Level0Item data);
    }

    interface Presenter{
        void getEmployeeList(String token);

        void updateEmployee(String token, Employee employee);

        void addEmployee(String token, Employee employee);

        void deleteEmployee(String token, String id);

        void getPermissionInfo(String token, String id);

        void stopEmployee(String token, String id);

        void recoverEmployee(String token, String id);
    }
}
