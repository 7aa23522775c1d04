package com.belviro.android.mall.entity.Specification;

import java.io.Serializable;

public class FatherData implements Serializable {
}
