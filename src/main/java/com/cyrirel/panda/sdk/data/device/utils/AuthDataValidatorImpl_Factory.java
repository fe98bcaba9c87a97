/*
 * Supplies AuthDataValidatorImpl objects through the javax.inject Provider interface: one shared
 * factory sits in a lazily loaded holder class, while every get call builds a fresh validator with
 * no arguments.
 */
package com.cyrirel.panda.sdk.data.device.utils;

import javax.inject.Provider;

public final class AuthDataValidatorImpl_Factory implements Provider<AuthDataValidatorImpl> {

    public static AuthDataValidatorImpl_Factory create() {
        return AuthDataValidatorImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static AuthDataValidatorImpl newInstance() {
        return new AuthDataValidatorImpl();
    }

    @Override
    public AuthDataValidatorImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final AuthDataValidatorImpl_Factory INSTANCE = new AuthDataValidatorImpl_Factory();

        private InstanceHolder() {}
    }
}
