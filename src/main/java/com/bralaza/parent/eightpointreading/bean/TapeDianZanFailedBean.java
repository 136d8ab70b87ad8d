/*
 * Declares an empty type, with no fields or methods of its own.
 */
package com.bralaza.parent.eightpointreading.bean;

public class TapeDianZanFailedBean {
}
