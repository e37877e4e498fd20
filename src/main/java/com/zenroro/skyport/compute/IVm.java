/*
 * Getter-only view of one virtual machine, implemented by Vm. Its disk and adapter lists hold the
 * concrete Disk and NetworkAdapter classes rather than the IDisk and INetworkAdapter views. It has
 * no display type, which only Vm carries.
 */
package com.zenroro.skyport.compute;

import com.zenroro.skyport.compute.entity.Disk;
import com.zenroro.skyport.compute.entity.NetworkAdapter;

import java.util.Date;
import java.util.List;

/**
 * A virtual machine as a driver reports it.
 */
public interface IVm {

  String getVmid();
  String getName();
  String getDesc();
  Long getMemorysize();
  Integer getCpunum();
  String getTemplateid();
  String getResourceid();
  String getCdisopath();
  Date getCreationdate();
  List<Disk> getDisks();
  List<NetworkAdapter> getNics();
  String getHypervisortype();
  String getInfo();
  String getIp();
  String getOs();
  String getRunningonhostid();
  String getStatistics();
  String getStatus();
  String getVmtype();
}
