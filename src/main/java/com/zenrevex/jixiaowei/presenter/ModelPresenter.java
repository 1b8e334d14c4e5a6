/*
 * Contract for brand, spec and pattern lookups. The Presenter loads brands by type, specs by id
 * and patterns by brand and id, and adds or deletes a Model. The View's list data is typed as
 * List<Model>.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.Model;

import java.util.List;

public interface ModelPresenter {

    interface View extends BaseDataView<List<Model>>{
        void addSuccess();

        void deleteSuccess();
    }

    interface Presenter{
        void getBrand(String token, String type);

        void add(String token, String id, Model model);

        void delete(String token, String brandId, String id);

        void getSpecs(String token, String id);

        void getPattern(String token, String brandId, String id);
    }
}
