/*
 * Holds what the app receives at launch: a type string and a raw parameter string. parsParams
 * turns the parameter string into a key-value map by splitting pairs on "_" and each pair on ":".
 */
package com.belviro.android.common.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * app启动时接收的内容对象
 */

public class StartEnttiy implements Serializable {

    public static final String type_of_show_goods = "showGoods";
    public static final String type_of_add_shopcar = "addShopcar";
    public static final String type_of_show_store = "showStore";
    public static final String type_of_buy_goods = "buyGoods";

    public static final String PARAMS = "params";
    public static final String TYPE = "type";
    public static final String PARAM_KEY_SPLIT = ":";
    public static final String PARAM_SPLIT = "_";


    private String type;
    private String parames;

    /**
     * Only type is trimmed here. A null type stays null, and setType stores its argument without
     * trimming.
     */
    public StartEnttiy(String type, String parames) {
        if (type != null) {
            this.type = type.trim();
        }
        this.parames = parames;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParames() {
        return parames;
    }

    public void setParames(String parames) {
        this.parames = parames;
    }

    /**
     * 解析接收到的参数内容
     */
    public Map<String, String> parsParams() {
        if (null == parames) {
            return null;
        }
        String[] kvs = parames.split(PARAM_SPLIT);
        if (kvs.length == 0) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        String[] kv;
        // For example, "id:12_count: 3" gives {id=12, count=3}. Only values are trimmed, a piece
        // with no colon is skipped, "a:b:c" keeps only a=b, and a repeated key keeps its last
        // value.
        for (String item : kvs) {
            kv = item.split(PARAM_KEY_SPLIT);
            if (kv.length > 1) {
                params.put(kv[0], kv[1].trim());
            }
        }
        return params;
    }


    @Override
    public String toString() {
        // Puts the type in brackets before the raw parameters, for example [showGoods]id:12.
        return "[" + type + "]" + parames;
    }
}
