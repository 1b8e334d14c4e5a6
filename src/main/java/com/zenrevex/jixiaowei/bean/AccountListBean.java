/*
 * Response bean whose data, typed through BaseBean, is an AccountData holding manager and employee
 * account lists, with a freeAdd flag next to it.
 */
package com.zenrevex.jixiaowei.bean;

import java.util.List;

public class AccountListBean extends BaseBean<AccountListBean.AccountData> {
    boolean freeAdd;

    public boolean isFreeAdd() {
        return freeAdd;
    }

    public void setFreeAdd(boolean freeAdd) {
        this.freeAdd = freeAdd;
    }

    /**
     * AccountData is a non-static inner class, so each instance is tied to an enclosing
     * AccountListBean.
     */
    public class AccountData {
        List<Account> manager;
        List<Account> employee;

        public List<Account> getManager() {
            return manager;
        }

        public void setManager(List<Account> manager) {
            this.manager = manager;
        }

        public List<Account> getEmployee() {
            return employee;
        }

        public void setEmployee(List<Account> employee) {
            this.employee = employee;
        }
    }

}
