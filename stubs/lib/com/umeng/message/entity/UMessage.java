// Stand-in for the Umeng push SDK (not served): a push message; custom is its custom field.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
