package com.cyrirel.panda.sdk.data.device.utils;

import com.squareup.moshi.Json;

import java.util.Objects;

/** The device data that the panda server registers a user with. */
public final class AuthorizationData {
    @Json(name = "idfv") public final String idfv;
    @Json(name = "idfa") public final String idfa;
    @Json(name = "app_version") public final String appVersion;
    @Json(name = "os_version") public final String osVersion;
    @Json(name = "device_model") public final String deviceModel;
    @Json(name = "device_family") public final String deviceFamily;
    @Json(name = "locale") public final String locale;
    @Json(name = "language") public final String language;
    @Json(name = "country") public final String country;
    @Json(name = "time_zone") public final String timeZone;
    @Json(name = "appsflyer_id") public final String appsflyerId;

    public AuthorizationData(String idfv, String idfa, String appVersion, String osVersion, String deviceModel,
                             String deviceFamily, String locale, String language, String country, String timeZone,
                             String appsflyerId) {
        this.idfv = idfv;
        this.idfa = idfa;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceFamily = deviceFamily;
        this.locale = locale;
        this.language = language;
        this.country = country;
        this.timeZone = timeZone;
        this.appsflyerId = appsflyerId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AuthorizationData)) return false;
        AuthorizationData that = (AuthorizationData) o;
        return Objects.equals(idfv, that.idfv) && Objects.equals(idfa, that.idfa)
                && Objects.equals(appVersion, that.appVersion) && Objects.equals(osVersion, that.osVersion)
                && Objects.equals(deviceModel, that.deviceModel) && Objects.equals(deviceFamily, that.deviceFamily)
                && Objects.equals(locale, that.locale) && Objects.equals(language, that.language)
                && Objects.equals(country, that.country) && Objects.equals(timeZone, that.timeZone)
                && Objects.equals(appsflyerId, that.appsflyerId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(idfv, idfa, appVersion, osVersion, deviceModel, deviceFamily, locale, language,
                country, timeZone, appsflyerId);
    }
}
