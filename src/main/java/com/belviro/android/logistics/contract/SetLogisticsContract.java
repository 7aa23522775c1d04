package com.belviro.android.logistics.contract;

import com.belviro.android.hmt.im.mvp.IPresenter;
import com.belviro.android.hmt.im.mvp.IView;

/**
 * Setting or changing how an order is delivered: by a delivery company (with its waybill
 * number) or by a person of the store.
 */
public interface SetLogisticsContract {

    interface View extends IView<Presenter> {
        void compaySuccess();

        void personSuccess();

        void modifyCompaySuccess();

        void modifyPersonSuccess();

        void getFail(String error);
    }

    interface Presenter extends IPresenter {
        void companyLogistics(int orderId, String shipperCode, String shipperName, String logisticCode, String lastFour);

        void personLogistics(int orderId, String telphone, String deliverPeople);

        void modifyCompany(int orderId, String shipperCode, String shipperName, String logisticCode, String lastFour);

        void modifyPerson(int orderId, String telphone, String deliverPeople);
    }
}
