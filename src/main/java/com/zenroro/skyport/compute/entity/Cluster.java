/*
 * Mutable bean for one cluster, used by ComputeDriver.getClusterList both as the criteria and as
 * the element type of the answer. Every field starts null and each setter stores its argument
 * unchecked, so a getter returns exactly what was last set, or null.
 */
package com.zenroro.skyport.compute.entity;

public class Cluster {

  private String clusterId;
  private String name;
  private String description;
  /**
   * Held as a plain id string; nothing here ties it to a DataCenter object or checks that one
   * exists.
   */
  private String dataCenterId;
  private String hypervisorType;
  private String status;

  public String getClusterId() {
    return clusterId;
  }

  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDataCenterId() {
    return dataCenterId;
  }

  public void setDataCenterId(String dataCenterId) {
    this.dataCenterId = dataCenterId;
  }

  public String getHypervisorType() {
    return hypervisorType;
  }

  public void setHypervisorType(String hypervisorType) {
    this.hypervisorType = hypervisorType;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
