/*
 * Mutable VM record that implements the getter-only IVm view. ComputeDriver takes it as criteria
 * for every VM operation and for createTemplate, and the VM operations answer through IVm. Every
 * field starts null and setters store values unchecked, so an operation receives only the fields
 * the caller filled.
 */
package com.zenroro.skyport.compute.entity;

import com.zenroro.skyport.compute.IVm;

import java.util.Date;
import java.util.List;

/**
 * A VM, and the criteria of the VM operations.
 */
public class Vm implements IVm {

  private String vmid;
  private String name;
  private String desc;
  /**
   * Boxed Long with no unit fixed here; null until set, and unboxing a null value throws
   * NullPointerException.
   */
  private Long memorysize;
  private Integer cpunum;
  /**
   * Plain id string, not a Template reference; nothing here checks that it names an existing
   * template.
   */
  private String templateid;
  private String resourceid;
  private String cdisopath;
  /**
   * Stored and returned as the same Date object, so later changes to that Date show through this
   * VM.
   */
  private Date creationdate;
  /**
   * The setter keeps the caller's list and the getter returns it as is, so callers that add or
   * remove elements change this VM's list; null until set.
   */
  private List<Disk> disks;
  private List<NetworkAdapter> nics;
  private String hypervisortype;
  private String info;
  private String ip;
  private String os;
  private String runningonhostid;
  private String statistics;
  private String status;
  private String vmtype;
  /**
   * The one field with no IVm getter, so code holding the VM as an IVm can't read it without
   * casting to Vm.
   */
  private String displayType;

  public String getVmid() {
    return vmid;
  }

  public void setVmid(String vmid) {
    this.vmid = vmid;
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

  public Long getMemorysize() {
    return memorysize;
  }

  public void setMemorysize(Long memorysize) {
    this.memorysize = memorysize;
  }

  public Integer getCpunum() {
    return cpunum;
  }

  public void setCpunum(Integer cpunum) {
    this.cpunum = cpunum;
  }

  public String getTemplateid() {
    return templateid;
  }

  public void setTemplateid(String templateid) {
    this.templateid = templateid;
  }

  public String getResourceid() {
    return resourceid;
  }

  public void setResourceid(String resourceid) {
    this.resourceid = resourceid;
  }

  public String getCdisopath() {
    return cdisopath;
  }

  public void setCdisopath(String cdisopath) {
    this.cdisopath = cdisopath;
  }

  public Date getCreationdate() {
    return creationdate;
  }

  public void setCreationdate(Date creationdate) {
    this.creationdate = creationdate;
  }

  public List<Disk> getDisks() {
    return disks;
  }

  public void setDisks(List<Disk> disks) {
    this.disks = disks;
  }

  public List<NetworkAdapter> getNics() {
    return nics;
  }

  public void setNics(List<NetworkAdapter> nics) {
    this.nics = nics;
  }

  public String getHypervisortype() {
    return hypervisortype;
  }

  public void setHypervisortype(String hypervisortype) {
    this.hypervisortype = hypervisortype;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public String getRunningonhostid() {
    return runningonhostid;
  }

  public void setRunningonhostid(String runningonhostid) {
    this.runningonhostid = runningonhostid;
  }

  public String getStatistics() {
    return statistics;
  }

  public void setStatistics(String statistics) {
    this.statistics = statistics;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getVmtype() {
    return vmtype;
  }

  public void setVmtype(String vmtype) {
    this.vmtype = vmtype;
  }

  public String getDisplayType() {
    return displayType;
  }

  public void setDisplayType(String displayType) {
    this.displayType = displayType;
  }
}
