/*
 * Supplies ClientInfoReporter objects through the Factory interface: get() and createClientInfo()
 * each build a new reporter per call, while create() hands back a single shared factory.
 */
package com.telveria.main.clientinfo;

import dagger.internal.Factory;

public final class ClientInfoFactory implements Factory {
  @Override
  public Object get() {
    return createClientInfo();
  }

  public static ClientInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientInfoReporter newClientInfo() {
    return new ClientInfoReporter();
  }

  public ClientInfoReporter createClientInfo() {
    return newClientInfo();
  }

  private static final class InstanceHolder {
    private static final ClientInfoFactory INSTANCE = new ClientInfoFactory();
  }
}
