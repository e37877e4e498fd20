/*
 * Runs the superclass tests against one InMemoryComputeDriver per test instance, built with the
 * same four strings the getters below return. The id getters read ids from that driver's public
 * objects, so they match its inventory.
 */
package com.zenroro.skyport.testcase;

import com.zenroro.skyport.compute.ComputeDriver;
import com.zenroro.skyport.stubs.InMemoryComputeDriver;

/**
 * Runs BasicDriverIT against the in-memory stand-in backend.
 */
public class InMemoryBasicDriverIT extends BasicDriverIT {

  private final InMemoryComputeDriver driver =
      new InMemoryComputeDriver(getServer(), getUsername(), getPassword(), getDomain());

  @Override
  protected ComputeDriver getDriver() {
    return driver;
  }

  @Override
  protected String getVNCType() {
    return "vnc";
  }

  @Override
  protected String getServer() {
    return "localhost";
  }

  @Override
  protected String getUsername() {
    return "admin";
  }

  @Override
  protected String getPassword() {
    return "secret";
  }

  @Override
  protected String getDomain() {
    return "internal";
  }

  /**
   * The driver makes its ids from random UUIDs, so they differ per instance and are read from it
   * rather than written here.
   */
  @Override
  protected String getClusterId() {
    return driver.cluster.getClusterId();
  }

  @Override
  protected String getTemplateId() {
    return driver.template.getTemplateid();
  }

  @Override
  protected String getNetworkId() {
    return driver.network.getNetworkid();
  }

  @Override
  protected String getStorageId() {
    return driver.storage.getStorageDomainId();
  }

  @Override
  protected String getVmId() {
    return driver.vm.getVmid();
  }
}
