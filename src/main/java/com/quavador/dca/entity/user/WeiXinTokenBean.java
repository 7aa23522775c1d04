package com.quavador.dca.entity.user;

/**
 * WeChat OAuth token answer.
 */
public class WeiXinTokenBean {
}
