package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ReturenRefundVo implements Serializable {
}
