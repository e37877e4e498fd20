/*
 * Mutable bean for one console channel, used by ComputeDriver.createVNCChannel both as criteria
 * and as result. Its four string fields start null and setters store them unchecked.
 */
package com.zenroro.skyport.compute.entity;

public class VncConnection {

  private String vmId;
  private String type;
  private String ticket;
  private String info;

  public String getVmId() {
    return vmId;
  }

  public void setVmId(String vmId) {
    this.vmId = vmId;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTicket() {
    return ticket;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }
}
