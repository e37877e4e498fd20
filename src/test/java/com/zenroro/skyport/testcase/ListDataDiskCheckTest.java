package com.zenroro.skyport.testcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenroro.skyport.compute.ComputeDriver;
import com.zenroro.skyport.compute.ComputeOperation;
import com.zenroro.skyport.compute.entity.Disk;
import com.zenroro.skyport.stubs.InMemoryComputeDriver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

public class ListDataDiskCheckTest {

  /**
   * The example ListDataIT against a stand-in that reports no disks for any VM. Every stand-in
   * holds the same names, so the example's VM, host and template names fit this one too.
   */
  public static class NoDisks extends InMemoryListDataIT {

    private final ComputeDriver driver =
        new InMemoryComputeDriver("localhost", "admin", "secret", "internal") {
          @Override
          public ComputeOperation<Disk, List<Disk>> getVmDiskList() {
            return args -> new ArrayList<>();
          }
        };

    @Override
    protected ComputeDriver getDriver() {
      return driver;
    }
  }

  @Test
  public void anEmptyDiskListFailsTheVmSearchTest() {
    Result result = new JUnitCore().run(
        Request.method(NoDisks.class, "testSearchVmAndGetVmStatusAndListDiskAndListNic"));

    assertEquals(1, result.getRunCount());
    assertEquals(1, result.getFailureCount());
    assertTrue(result.getFailures().get(0).getException() instanceof AssertionError);
  }
}
