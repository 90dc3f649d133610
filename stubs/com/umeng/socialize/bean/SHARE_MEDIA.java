/*
 * Stand-in for Umeng's com.umeng.socialize.bean.SHARE_MEDIA (Umeng share / social login is not
 * served): the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
