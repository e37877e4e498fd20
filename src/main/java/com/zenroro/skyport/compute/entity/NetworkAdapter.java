/*
 * Mutable network-adapter record that implements the getter-only INetworkAdapter view and adds
 * vmId with its setter. ComputeDriver uses it as criteria and result of addNetworkAdapter and
 * removeNetworkAdapter and as the element of getVmNetworkAdapterList, and Vm and Template keep
 * lists of it. Fields start null and setters store values unchecked.
 */
package com.zenroro.skyport.compute.entity;

import com.zenroro.skyport.compute.INetworkAdapter;

/**
 * A VM's network adapter, and the criteria of the adapter operations.
 */
public class NetworkAdapter implements INetworkAdapter {

  private String nicid;
  /**
   * Only on this class, so code holding an INetworkAdapter can't read it without casting.
   */
  private String vmId;
  private String name;
  private String network;
  /**
   * Any string is accepted; no MAC format is checked.
   */
  private String mac;
  private Long linespeed;
  private Long speed;
  private String state;
  private String statistics;
  private String type;
  /**
   * Boxed Integer, null until set; no range is enforced.
   */
  private Integer vlanid;

  public String getNicid() {
    return nicid;
  }

  public void setNicid(String nicid) {
    this.nicid = nicid;
  }

  public String getVmId() {
    return vmId;
  }

  public void setVmId(String vmId) {
    this.vmId = vmId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getNetwork() {
    return network;
  }

  public void setNetwork(String network) {
    this.network = network;
  }

  public String getMac() {
    return mac;
  }

  public void setMac(String mac) {
    this.mac = mac;
  }

  public Long getLinespeed() {
    return linespeed;
  }

  public void setLinespeed(Long linespeed) {
    this.linespeed = linespeed;
  }

  public Long getSpeed() {
    return speed;
  }

  public void setSpeed(Long speed) {
    this.speed = speed;
  }

  public String getState() {
    return state;
  }

  public void setState(String state) {
    this.state = state;
  }

  public String getStatistics() {
    return statistics;
  }

  public void setStatistics(String statistics) {
    this.statistics = statistics;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public Integer getVlanid() {
    return vlanid;
  }

  public void setVlanid(Integer vlanid) {
    this.vlanid = vlanid;
  }
}
