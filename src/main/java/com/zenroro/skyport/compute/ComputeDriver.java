/*
 * Declares what one virtualization backend can do as factory methods. Each returns a
 * ComputeOperation, and the caller then runs it through execute with an entity that holds the
 * criteria or new values. The entity classes serve as both input and result. VM operations answer
 * through the getter-only IVm view, other kinds return their own entity, and search and list
 * methods return lists. Only testConnection returns a plain value and declares no checked
 * exception, while execute may throw any Exception.
 */
package com.zenroro.skyport.compute;

import com.zenroro.skyport.compute.entity.Cluster;
import com.zenroro.skyport.compute.entity.DataCenter;
import com.zenroro.skyport.compute.entity.Disk;
import com.zenroro.skyport.compute.entity.Host;
import com.zenroro.skyport.compute.entity.Network;
import com.zenroro.skyport.compute.entity.NetworkAdapter;
import com.zenroro.skyport.compute.entity.ResourcePool;
import com.zenroro.skyport.compute.entity.Storage;
import com.zenroro.skyport.compute.entity.Template;
import com.zenroro.skyport.compute.entity.Vm;
import com.zenroro.skyport.compute.entity.VncConnection;

import java.util.List;

/**
 * A driver for one virtualization backend. Each method hands out an operation that is executed
 * with a criteria entity.
 */
public interface ComputeDriver {

  boolean testConnection(String server, String username, String password, String domain);

  ComputeOperation<Vm, IVm> createVm();

  ComputeOperation<Vm, IVm> updateVm();

  ComputeOperation<Vm, IVm> removeVm();

  ComputeOperation<Vm, IVm> startVm();

  ComputeOperation<Vm, IVm> stopVm();

  /**
   * Disk operations take and return the concrete Disk rather than IDisk, so a returned disk can be
   * passed back as criteria, for instance to removeDisk.
   */
  ComputeOperation<Disk, Disk> addDisk();

  ComputeOperation<Disk, Disk> removeDisk();

  ComputeOperation<VncConnection, VncConnection> createVNCChannel();

  /**
   * Takes a Vm as criteria but answers with a Template.
   */
  ComputeOperation<Vm, Template> createTemplate();

  ComputeOperation<Template, Template> removeTemplate();

  ComputeOperation<NetworkAdapter, NetworkAdapter> addNetworkAdapter();

  ComputeOperation<NetworkAdapter, NetworkAdapter> removeNetworkAdapter();

  ComputeOperation<Vm, List<IVm>> searchVm();

  ComputeOperation<Vm, IVm> getVmStatus();

  ComputeOperation<Disk, List<Disk>> getVmDiskList();

  ComputeOperation<NetworkAdapter, List<NetworkAdapter>> getVmNetworkAdapterList();

  ComputeOperation<Vm, List<IVm>> getVmList();

  ComputeOperation<Vm, List<IVm>> getVmStatusList();

  ComputeOperation<Template, List<Template>> searchTemplate();

  ComputeOperation<Template, List<Template>> getTemplateList();

  ComputeOperation<Host, List<Host>> searchHost();

  ComputeOperation<Host, Host> getHostStatus();

  ComputeOperation<Network, List<Network>> getNetworkList();

  ComputeOperation<Cluster, List<Cluster>> getClusterList();

  ComputeOperation<ResourcePool, List<ResourcePool>> getResourceList();

  ComputeOperation<Storage, List<Storage>> getStorageList();

  ComputeOperation<DataCenter, List<DataCenter>> getDataCenterList();
}
