/*
 * Wraps one StickersPackageBean as an EmojiPackage, copying its id into the inherited id field and
 * setting the inherited displayType to 3. Equality and hash code depend only on the wrapped bean.
 * setPackageBean replaces the bean but keeps the id copied at construction.
 */
package com.soltatra.im.chat.bean;

import java.util.Objects;

//大表情包
public class BigEmojiPackage extends EmojiPackage{
    private StickersPackageBean packageBean;

    public BigEmojiPackage(StickersPackageBean packageBean) {
        this.id = packageBean.getId();
        this.packageBean = packageBean;
        this.displayType = 3;
    }
    @Override
    public int hashCode() {
        return Objects.hash(packageBean);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BigEmojiPackage that = (BigEmojiPackage) o;
        return Objects.equals(packageBean, that.packageBean);
    }

    public void setPackageBean(StickersPackageBean packageBean) {
        this.packageBean = packageBean;
    }


    public StickersPackageBean getPackageBean() {
        return packageBean;
    }
}
