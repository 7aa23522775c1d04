package com.quavador.dca.entity.user;

/**
 * WeChat user info answer.
 */
public class WeiXinUserBean {
}
