/*
 * Four boxed order counts read straight from the reply JSON; any count the reply omits stays null.
 */
package com.ralvorix.android.model.datasource.response;

public class OrderStatusResponse {
    public Integer refundCount;
    public Integer waitBuyerConfirmCount;
    public Integer waitPayCount;
    public Integer waitSendGoodCount;
}
