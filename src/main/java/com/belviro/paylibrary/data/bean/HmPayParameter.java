/*
 * Serializable carrier of one payment request: ticketKey, itemUnique, money, orderCodes and a card
 * flag. PayApi.createOrder reads ticketKey (sent as SSOID), orderCodes and itemUnique, and
 * queryWxMiniProgramUrl reads ticketKey and orderCodes. Neither of them reads money or isCard.
 */
package com.belviro.paylibrary.data.bean;

import java.io.Serializable;

public class HmPayParameter implements Serializable {

    private String ticketKey;
    private int itemUnique;
    private double money;
    private String orderCodes;
    /**
     * isCard stays false unless setCard is called; neither constructor sets it.
     */
    private boolean isCard = false;


    public HmPayParameter(){}

    public HmPayParameter( String ticketKey, int itemUnique, double money, String orderCodes) {
        this.ticketKey = ticketKey;
        this.itemUnique = itemUnique;
        this.money = money;
        this.orderCodes = orderCodes;
    }

    public int getItemUnique() {
        return itemUnique;
    }

    public double getMoney() {
        return money;
    }

    public String getOrderCodes() {
        return orderCodes;
    }

    public String getTicketKey() {
        return ticketKey;
    }

    public boolean isCard() {
        return isCard;
    }

    public void setCard(boolean card) {
        isCard = card;
    }

    public void setItemUnique(int itemUnique) {
        this.itemUnique = itemUnique;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setOrderCodes(String orderCodes) {
        this.orderCodes = orderCodes;
    }

    public void setTicketKey(String ticketKey) {
        this.ticketKey = ticketKey;
    }

    @Override
    public String toString() {
        // money is a double but is printed inside quotes, e.g. 12.5 gives money='12.5'; isCard is
        // left out of the string.
        return "HmPayParameter{" +
                "ticketKey='" + ticketKey + '\'' +
                ", itemUnique=" + itemUnique +
                ", money='" + money + '\'' +
                ", orderCodes='" + orderCodes + '\'' +
                '}';
    }
}
