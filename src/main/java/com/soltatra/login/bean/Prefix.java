/*
 * Holds one entry with an id, an int prefix, an optional price, a pinyin index, a logo, a name and
 * a first letter. The getters for pinYinIndex, first and logo return "" instead of null, so
 * callers can use them without checks. getEsName and getPrice can still return null.
 */
package com.soltatra.login.bean;

import androidx.annotation.Keep;

@Keep
public class Prefix {
    private int id;
    private int prefix;
    /**
     * This is a boxed Float, so it stays null when no price is set and getPrice returns that null.
     */
    private Float price;
    private String pinYinIndex;
    private String logo;
    private String esName;
    private String first;

    public String getPinYinIndex() {
        return pinYinIndex == null ? "" : pinYinIndex;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getFirst() {
        return first == null ? "" : first;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEsName(String esName) {
        this.esName = esName;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getEsName() {
        return esName;
    }

    public Float getPrice() {
        return price;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    /**
     * Unlike the other setters, this one stores "" for a null value. After a setLogo(null) call,
     * the raw field and toString both show an empty logo rather than null.
     */
    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public int getPrefix() {
        return prefix;
    }

    public void setPinYinIndex(String pinYinIndex) {
        this.pinYinIndex = pinYinIndex;
    }

    public void setPrefix(int prefix) {
        this.prefix = prefix;
    }

    @Override
    public String toString() {
        // toString prints the raw fields, so a null pinYinIndex or first prints as 'null' even
        // though the matching getter returns "".
        return "Prefix{" +
                "id=" + id +
                ", prefix=" + prefix +
                ", price=" + price +
                ", pinYinIndex='" + pinYinIndex + '\'' +
                ", logo='" + logo + '\'' +
                ", esName='" + esName + '\'' +
                ", first='" + first + '\'' +
                '}';
    }
}
