/*
 * Holds one discovery entry's id, name, URL and icon. equals and hashCode use only discoverUuid,
 * so two entries with the same uuid but a different name or URL count as equal in sets, lists and
 * map keys.
 */
package com.soltatra.base.quickweb;

import java.util.Objects;

public class DiscoveryEntity {

    private String discoverUuid;
    private String discoverName;

    private String discoverUrl;

    private String discoverIcon;

    public void setDiscoverIcon(String discoverIcon) {
        this.discoverIcon = discoverIcon;
    }

    public void setDiscoverUuid(String discoverUuid) {
        this.discoverUuid = discoverUuid;
    }

    @Override
    public String toString() {
        return "DiscoveryEntity{" +
                "discoverUuid='" + discoverUuid + '\'' +
                ", discoverName='" + discoverName + '\'' +
                ", discoverUrl='" + discoverUrl + '\'' +
                ", discoverIcon='" + discoverIcon + '\'' +
                '}';
    }

    /**
     * Equality requires the exact same class. Two entries whose uuids are both null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DiscoveryEntity entity = (DiscoveryEntity) o;
        return Objects.equals(discoverUuid, entity.discoverUuid);
    }

    public String getDiscoverUrl() {
        return discoverUrl;
    }

    public String getDiscoverName() {
        return discoverName;
    }

    public void setDiscoverName(String discoverName) {
        this.discoverName = discoverName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(discoverUuid);
    }

    public String getDiscoverUuid() {
        return discoverUuid;
    }

    public void setDiscoverUrl(String discoverUrl) {
        this.discoverUrl = discoverUrl;
    }

    public String getDiscoverIcon() {
        return discoverIcon;
    }
}
