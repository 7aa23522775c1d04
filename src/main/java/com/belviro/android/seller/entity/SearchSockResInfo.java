package com.belviro.android.seller.entity;

import java.io.Serializable;

public class SearchSockResInfo implements Serializable {
}
