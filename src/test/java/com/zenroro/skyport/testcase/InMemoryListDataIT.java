/*
 * Runs the superclass tests against one InMemoryComputeDriver per test instance. The name getters
 * read the names of that driver's own VM, host and template from its public fields, so they match
 * what it lists.
 */
package com.zenroro.skyport.testcase;

import com.zenroro.skyport.compute.ComputeDriver;
import com.zenroro.skyport.stubs.InMemoryComputeDriver;

/**
 * Runs ListDataIT against the in-memory stand-in backend.
 */
public class InMemoryListDataIT extends ListDataIT {

  private final InMemoryComputeDriver driver =
      new InMemoryComputeDriver("localhost", "admin", "secret", "internal");

  @Override
  protected ComputeDriver getDriver() {
    return driver;
  }

  @Override
  protected String getVmName() {
    return driver.vm.getName();
  }

  @Override
  protected String getHostName() {
    return driver.host.getName();
  }

  @Override
  protected String getTemplateName() {
    return driver.template.getName();
  }
}
