/*
 * Holds a counter and an EidLinkSE instance as static fields shared across the app.
 */
package nfc;

import com.eidlink.idocr.sdk.EidLinkSE;

public class EidLinkHolder
{
    public static int count;
    public static EidLinkSE eidLink;
}
