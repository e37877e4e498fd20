/*
 * Mutable bean for one host, the criteria and result of ComputeDriver.searchHost and
 * getHostStatus. Fields start null and setters store values unchecked.
 */
package com.zenroro.skyport.compute.entity;

public class Host {

  private String hostid;
  private String name;
  private String ip;
  /**
   * Boxed Integer: null until set, and no range check limits it to valid port numbers.
   */
  private Integer port;
  private String statistics;
  private String status;

  public String getHostid() {
    return hostid;
  }

  public void setHostid(String hostid) {
    this.hostid = hostid;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  public Integer getPort() {
    return port;
  }

  public void setPort(Integer port) {
    this.port = port;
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
}
