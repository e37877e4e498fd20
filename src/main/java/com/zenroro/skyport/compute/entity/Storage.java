/*
 * Mutable bean for one storage domain, the criteria and element type of
 * ComputeDriver.getStorageList. Fields start null and setters store values unchecked.
 */
package com.zenroro.skyport.compute.entity;

public class Storage {

  private String storageDomainId;
  private String name;
  private String type;
  private String domainType;
  /**
   * Boxed Long with no unit fixed here. Nothing keeps it in step with usedDiskSize, and unboxing a
   * null value for arithmetic throws NullPointerException.
   */
  private Long availableDiskSize;
  /**
   * Also null until set, with no check against negative values.
   */
  private Long usedDiskSize;

  public String getStorageDomainId() {
    return storageDomainId;
  }

  public void setStorageDomainId(String storageDomainId) {
    this.storageDomainId = storageDomainId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getDomainType() {
    return domainType;
  }

  public void setDomainType(String domainType) {
    this.domainType = domainType;
  }

  public Long getAvailableDiskSize() {
    return availableDiskSize;
  }

  public void setAvailableDiskSize(Long availableDiskSize) {
    this.availableDiskSize = availableDiskSize;
  }

  public Long getUsedDiskSize() {
    return usedDiskSize;
  }

  public void setUsedDiskSize(Long usedDiskSize) {
    this.usedDiskSize = usedDiskSize;
  }
}
