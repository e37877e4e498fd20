/*
 * Mutable record of one template. It is the criteria and result of ComputeDriver.removeTemplate,
 * the result of createTemplate, and the element of searchTemplate and getTemplateList. Unlike Vm,
 * it implements no getter-only view, and it has no memory size or VM id. Fields start null and
 * setters store values unchecked.
 */
package com.zenroro.skyport.compute.entity;

import java.util.Date;
import java.util.List;

public class Template {

  private String templateid;
  private String name;
  private String desc;
  /**
   * Stored and returned as the same Date object, not a copy.
   */
  private Date creationdate;
  /**
   * The setter keeps the caller's list and the getter returns that same list, so adding to or
   * removing from it changes this template directly; null until set.
   */
  private List<Disk> disks;
  private List<NetworkAdapter> nics;
  private String resourceid;
  private String hypervisortype;
  private Integer cpunum;
  private String os;
  private String status;
  private String vmtype;

  public String getTemplateid() {
    return templateid;
  }

  public void setTemplateid(String templateid) {
    this.templateid = templateid;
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

  public String getResourceid() {
    return resourceid;
  }

  public void setResourceid(String resourceid) {
    this.resourceid = resourceid;
  }

  public String getHypervisortype() {
    return hypervisortype;
  }

  public void setHypervisortype(String hypervisortype) {
    this.hypervisortype = hypervisortype;
  }

  public Integer getCpunum() {
    return cpunum;
  }

  public void setCpunum(Integer cpunum) {
    this.cpunum = cpunum;
  }

  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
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
}
