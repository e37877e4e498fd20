/*
 * Mutable bean for one resource pool, the criteria and element type of
 * ComputeDriver.getResourceList. Fields start null and setters store values unchecked.
 */
package com.zenroro.skyport.compute.entity;

public class ResourcePool {

  private String resourceid;
  private String name;
  private String desc;
  /**
   * Plain id string, not a DataCenter reference; nothing checks that it names an existing data
   * center.
   */
  private String datacenterid;
  /**
   * Free-form string; no set of hypervisor types is defined here.
   */
  private String hypervisortype;
  private String status;

  public String getResourceid() {
    return resourceid;
  }

  public void setResourceid(String resourceid) {
    this.resourceid = resourceid;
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

  public String getHypervisortype() {
    return hypervisortype;
  }

  public void setHypervisortype(String hypervisortype) {
    this.hypervisortype = hypervisortype;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
