package com.zenroro.skyport.compute;

/**
 * A VM's network adapter as a driver reports it.
 */
public interface INetworkAdapter {

  String getNicid();
  String getName();
  String getNetwork();
  String getMac();
  Long getLinespeed();
  Long getSpeed();
  String getState();
  String getStatistics();
  String getType();
  Integer getVlanid();
}
