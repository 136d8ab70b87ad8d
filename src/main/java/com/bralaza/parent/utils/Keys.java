/*
 * Holds the key names under which login state and the logged-in user's details are saved in
 * preferences, so writers and readers use the same spelling.
 */
package com.bralaza.parent.utils;

/**
 * Preferences常量
 */
public class Keys {
    public static final String LOGIN_DATA = "loginData";
    public static final String CURRENT_SPECIAL_ID = "special_id";
    public final static String IS_LOGIN = "isLogin";
    public final static String ZHUCINAME = "zhuciname";  //注册登录名

    //保存登录后相关信息的key
    public final static String SP_SCHOOL_ID = "getSchool_id";
    public final static String SP_CLASS_ID = "class_id";
    public final static String SP_USER_PICTURE = "user_picture";
    public final static String SP_USER_PASSWORD = "user_password";
    public final static String SP_USER_ROLE = "user_role";
    public final static String SP_USER_UID = "user_id";
    public final static String SP_USER_PHONE = "user_phone";
    public final static String SP_USER_STUDENT_ID = "user_student_id";
    public final static String SP_USER_NAME = "user_name";  //真实名字
    public final static String SP_USER_HX_NAME = "user_hx_name";  //登录名字
    public final static String SP_USER_CLASS_NAME = "user_class_name";  //班级名字
    public final static String SP_VERSION_ID = "ersion_id";             //升级APP的版本编号
    public final static String SP_DIZHI = "dizhi";             //学校地址
}
