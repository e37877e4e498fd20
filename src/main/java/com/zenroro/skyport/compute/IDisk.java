/*
 * Getter-only view of one disk, with no setters. Disk implements it and adds vmId and storageId,
 * which this view lacks.
 */
package com.zenroro.skyport.compute;

import java.util.Date;

/**
 * A VM's disk as a driver reports it.
 */
public interface IDisk {

  String getDiskid();
  String getName();
  Long getSizegb();
  Long getActualsizegb();
  Long getApparentsize();
  Long getTruesize();
  Boolean getBoot();
  Date getCreationdate();
  String getDiskinterface();
  String getDisktype();
  String getInternaldrivemapping();
  Boolean getPropagateerrors();
  Long getReadrate();
  Long getWriterate();
  String getSnapshotid();
  String getStatus();
  String getVolumeformat();
  String getVolumetype();
  Boolean getWipeafterdelete();
}
