/*
 * Mutable holder of six boolean flags and two strings, with no behaviour.
 */
package com.soltatra.login.bean;

public class NetTestBean {
    public boolean vpn;
    public boolean dns;
    public boolean bp;
    public String nt;
    public boolean c;
    public boolean wa;
    public boolean airplane;
    public String ip;

}
