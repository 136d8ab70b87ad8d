/*
 * Shared string constants; AUTO_UPDATE is not final, so code can reassign it.
 */
package com.bralaza.parent.utils;

public class Constant {
//    Constant:常数是指在程序运行过程中其值不发生改变的量。

    //   Utils中常量
    public final static String ADDRESS_BG_STYLE = "address_bg_style";  //地址
    public static String AUTO_UPDATE="autoUPdate";                     //更新应用
}
