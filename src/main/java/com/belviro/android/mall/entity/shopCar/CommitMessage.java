package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;

public class CommitMessage implements Serializable {
}
