/*
 * Contract for address screens. The Presenter lists, adds and updates addresses under a token. The
 * View gets the address list through BaseDataView and a separate signal after an address is added.
 */
package com.zenrevex.jixiaowei.presenter;

import com.zenrevex.jixiaowei.base.BaseDataView;
import com.zenrevex.jixiaowei.bean.Address;

import java.util.List;

public interface AddressPresenter {

    interface View extends BaseDataView<List<Address>>{
        void addAddressSuccess();
    }

    interface Presenter{
        void getAddressList(String token);

        void addAddress(String token, Address address);

        void updateAddress(String token, Address address);
    }
}
