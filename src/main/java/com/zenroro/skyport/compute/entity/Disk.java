/*
 * Mutable disk record that implements the getter-only IDisk view and adds vmId and storageId with
 * setters. ComputeDriver uses it as criteria and result of addDisk and removeDisk and as the
 * element of getVmDiskList, and Vm and Template hold lists of it. Every field starts null and no
 * setter checks or converts its value, so a disk passed to an operation carries only what the
 * caller filled in.
 */
package com.zenroro.skyport.compute.entity;

import com.zenroro.skyport.compute.IDisk;

import java.util.Date;

/**
 * A VM's disk, and the criteria of the disk operations.
 */
public class Disk implements IDisk {

  private String diskid;
  /**
   * Not part of IDisk, so code holding the disk only as an IDisk can't read it without casting.
   */
  private String vmId;
  /**
   * Also outside IDisk; kept as a plain id string with no link to a Storage object.
   */
  private String storageId;
  private String name;
  /**
   * Sizes are boxed Longs: null until set, and unboxing a null one into a long, for arithmetic or
   * a shift, throws NullPointerException.
   */
  private Long sizegb;
  private Long actualsizegb;
  private Long apparentsize;
  private Long truesize;
  /**
   * Boxed Boolean, so it has three states; using a null one directly in an if condition throws
   * NullPointerException.
   */
  private Boolean boot;
  /**
   * The setter keeps the caller's Date object and the getter hands out the same one, so changing
   * that Date later changes this disk's creation date too.
   */
  private Date creationdate;
  private String diskinterface;
  private String disktype;
  private String internaldrivemapping;
  private Boolean propagateerrors;
  private Long readrate;
  private Long writerate;
  private String snapshotid;
  private String status;
  private String volumeformat;
  private String volumetype;
  private Boolean wipeafterdelete;

  public String getDiskid() {
    return diskid;
  }

  public void setDiskid(String diskid) {
    this.diskid = diskid;
  }

  public String getVmId() {
    return vmId;
  }

  public void setVmId(String vmId) {
    this.vmId = vmId;
  }

  public String getStorageId() {
    return storageId;
  }

  public void setStorageId(String storageId) {
    this.storageId = storageId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Long getSizegb() {
    return sizegb;
  }

  public void setSizegb(Long sizegb) {
    this.sizegb = sizegb;
  }

  public Long getActualsizegb() {
    return actualsizegb;
  }

  public void setActualsizegb(Long actualsizegb) {
    this.actualsizegb = actualsizegb;
  }

  public Long getApparentsize() {
    return apparentsize;
  }

  public void setApparentsize(Long apparentsize) {
    this.apparentsize = apparentsize;
  }

  public Long getTruesize() {
    return truesize;
  }

  public void setTruesize(Long truesize) {
    this.truesize = truesize;
  }

  public Boolean getBoot() {
    return boot;
  }

  public void setBoot(Boolean boot) {
    this.boot = boot;
  }

  public Date getCreationdate() {
    return creationdate;
  }

  public void setCreationdate(Date creationdate) {
    this.creationdate = creationdate;
  }

  public String getDiskinterface() {
    return diskinterface;
  }

  public void setDiskinterface(String diskinterface) {
    this.diskinterface = diskinterface;
  }

  public String getDisktype() {
    return disktype;
  }

  public void setDisktype(String disktype) {
    this.disktype = disktype;
  }

  public String getInternaldrivemapping() {
    return internaldrivemapping;
  }

  public void setInternaldrivemapping(String internaldrivemapping) {
    this.internaldrivemapping = internaldrivemapping;
  }

  public Boolean getPropagateerrors() {
    return propagateerrors;
  }

  public void setPropagateerrors(Boolean propagateerrors) {
    this.propagateerrors = propagateerrors;
  }

  public Long getReadrate() {
    return readrate;
  }

  public void setReadrate(Long readrate) {
    this.readrate = readrate;
  }

  public Long getWriterate() {
    return writerate;
  }

  public void setWriterate(Long writerate) {
    this.writerate = writerate;
  }

  public String getSnapshotid() {
    return snapshotid;
  }

  public void setSnapshotid(String snapshotid) {
    this.snapshotid = snapshotid;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getVolumeformat() {
    return volumeformat;
  }

  public void setVolumeformat(String volumeformat) {
    this.volumeformat = volumeformat;
  }

  public String getVolumetype() {
    return volumetype;
  }

  public void setVolumetype(String volumetype) {
    this.volumetype = volumetype;
  }

  public Boolean getWipeafterdelete() {
    return wipeafterdelete;
  }

  public void setWipeafterdelete(Boolean wipeafterdelete) {
    this.wipeafterdelete = wipeafterdelete;
  }
}
