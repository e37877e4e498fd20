/*
 * Mutable bean for one network, the criteria and element type of ComputeDriver.getNetworkList.
 * Every field starts null and setters store values unchecked.
 */
package com.zenroro.skyport.compute.entity;

public class Network {

  private String networkid;
  private String name;
  private String desc;
  /**
   * Plain id string with no reference to a DataCenter object.
   */
  private String datacenterid;
  /**
   * Boxed Boolean read through getIsdisplay, so bean tools see a property named isdisplay; null
   * until set.
   */
  private Boolean isdisplay;
  private String status;

  public String getNetworkid() {
    return networkid;
  }

  public void setNetworkid(String networkid) {
    this.networkid = networkid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public String getDatacenterid() {
    return datacenterid;
  }

  public void setDatacenterid(String datacenterid) {
    this.datacenterid = datacenterid;
  }

  public Boolean getIsdisplay() {
    return isdisplay;
  }

  public void setIsdisplay(Boolean isdisplay) {
    this.isdisplay = isdisplay;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
