/*
 * String key names for username, password, phone number and gender values, so that writers and
 * readers use the same spelling.
 */
package com.example.mycp.Class;

public class Keys {
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String PHONENUMBER = "phonenumber";
    public static final String GENDER ="gender";

}
