/*
 * Dagger Factory for GroupRepository. create() returns a single shared factory held lazily in
 * InstanceHolder, and each get() builds a fresh GroupRepository through newInstance().
 */
package com.zennotec.emp.group.repository;

import dagger.internal.Factory;

public final class GroupRepository_Factory implements Factory<GroupRepository> {
  @Override
  public GroupRepository get() {
    return newInstance();
  }

  public static GroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupRepository newInstance() {
    return new GroupRepository();
  }

  private static final class InstanceHolder {
    private static final GroupRepository_Factory INSTANCE = new GroupRepository_Factory();
  }
}
