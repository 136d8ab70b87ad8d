/*
 * Origins a scan request can come from; NONE marks no source.
 */
package com.bralaza.parent.zxing.android;

public enum IntentSource {
    NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE
}
