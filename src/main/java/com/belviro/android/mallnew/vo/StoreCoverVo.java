package com.belviro.android.mallnew.vo;

import java.io.Serializable;

public class StoreCoverVo implements Serializable {
}
