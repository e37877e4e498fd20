/*
 * Mutable bean for one data center, the criteria and element type of
 * ComputeDriver.getDataCenterList. Fields stay null until set, and setters accept any value,
 * including null, without checks.
 */
package com.zenroro.skyport.compute.entity;

public class DataCenter {

  private String dataCenterId;
  private String name;
  private String description;
  /**
   * Free-form string; no allowed values are defined or enforced here.
   */
  private String type;
  private String status;

  public String getDataCenterId() {
    return dataCenterId;
  }

  public void setDataCenterId(String dataCenterId) {
    this.dataCenterId = dataCenterId;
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

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
