/*
 * Stand-in for a live virtualization backend (a manager that commands hypervisor hosts), which
 * can't be had here. It keeps one data center's inventory in memory and answers every operation
 * from its arguments and that inventory.
 */
package com.zenroro.skyport.stubs;

import com.zenroro.skyport.compute.ComputeDriver;
import com.zenroro.skyport.compute.ComputeOperation;
import com.zenroro.skyport.compute.IVm;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.UUID;
import java.util.function.Function;

public class InMemoryComputeDriver implements ComputeDriver {

  public final DataCenter dataCenter = new DataCenter();
  public final Cluster cluster = new Cluster();
  public final Host host = new Host();
  public final Network network = new Network();
  public final Storage storage = new Storage();
  public final ResourcePool resourcePool = new ResourcePool();
  public final Template template = new Template();
  public final Vm vm;

  private final List<String> credentials;
  private final Map<String, Vm> vms = new LinkedHashMap<>();
  private final Map<String, Template> templates = new LinkedHashMap<>();
  private final Map<String, Host> hosts = new LinkedHashMap<>();
  private int serial;

  public InMemoryComputeDriver(String server, String username, String password, String domain) {
    credentials = Arrays.asList(server, username, password, domain);

    dataCenter.setDataCenterId(newId());
    dataCenter.setName("dc1");
    dataCenter.setDescription("");
    dataCenter.setType("nfs");
    dataCenter.setStatus("up");

    cluster.setClusterId(newId());
    cluster.setName("cluster1");
    cluster.setDescription("");
    cluster.setDataCenterId(dataCenter.getDataCenterId());
    cluster.setHypervisorType("kvm");
    cluster.setStatus("up");

    host.setHostid(newId());
    host.setName("host1");
    host.setIp("127.0.0.1");
    host.setPort(54321);
    host.setStatistics("");
    host.setStatus("up");
    hosts.put(host.getHostid(), host);

    network.setNetworkid(newId());
    network.setName("network1");
    network.setDesc("");
    network.setDatacenterid(dataCenter.getDataCenterId());
    network.setIsdisplay(true);
    network.setStatus("operational");

    storage.setStorageDomainId(newId());
    storage.setName("storage1");
    storage.setType("nfs");
    storage.setDomainType("data");
    storage.setAvailableDiskSize(100L);
    storage.setUsedDiskSize(0L);

    resourcePool.setResourceid(newId());
    resourcePool.setName("pool1");
    resourcePool.setDesc("");
    resourcePool.setDatacenterid(dataCenter.getDataCenterId());
    resourcePool.setHypervisortype(cluster.getHypervisorType());
    resourcePool.setStatus("up");

    template.setTemplateid(newId());
    template.setName("template1");
    template.setDesc("");
    template.setCreationdate(new Date());
    template.setDisks(new ArrayList<Disk>());
    template.setNics(new ArrayList<NetworkAdapter>());
    template.setResourceid(cluster.getClusterId());
    template.setHypervisortype(cluster.getHypervisorType());
    template.setCpunum(1);
    template.setOs("linux");
    template.setStatus("ok");
    template.setVmtype("server");
    templates.put(template.getTemplateid(), template);

    Vm args = new Vm();
    args.setName("vm1");
    args.setMemorysize(1024L);
    args.setCpunum(1);
    args.setTemplateid(template.getTemplateid());
    args.setResourceid(cluster.getClusterId());
    vm = newVm(args);
    Disk disk = new Disk();
    disk.setVmId(vm.getVmid());
    disk.setSizegb(10L);
    disk.setStorageId(storage.getStorageDomainId());
    newDisk(disk);
    NetworkAdapter nic = new NetworkAdapter();
    nic.setVmId(vm.getVmid());
    nic.setNetwork(network.getNetworkid());
    newNic(nic);
  }

  @Override
  public boolean testConnection(String server, String username, String password, String domain) {
    // Only compares the four arguments with the ones the constructor was given, and never contacts
    // a server, whereas a live backend has to reach the server to answer.
    return credentials.equals(Arrays.asList(server, username, password, domain));
  }

  @Override
  public ComputeOperation<Vm, IVm> createVm() {
    return this::newVm;
  }

  @Override
  public ComputeOperation<Vm, IVm> updateVm() {
    return args -> {
      Vm vm = find(vms, args.getVmid());
      vm.setName(args.getName());
      vm.setMemorysize(args.getMemorysize());
      vm.setCpunum(args.getCpunum());
      return vm;
    };
  }

  @Override
  public ComputeOperation<Vm, IVm> removeVm() {
    return args -> vms.remove(find(vms, args.getVmid()).getVmid());
  }

  @Override
  public ComputeOperation<Vm, IVm> startVm() {
    return args -> {
      Vm vm = find(vms, args.getVmid());
      vm.setDisplayType(args.getDisplayType());
      vm.setRunningonhostid(host.getHostid());
      vm.setStatus("up");
      return vm;
    };
  }

  @Override
  public ComputeOperation<Vm, IVm> stopVm() {
    return args -> {
      Vm vm = find(vms, args.getVmid());
      vm.setRunningonhostid("");
      vm.setStatus("down");
      return vm;
    };
  }

  @Override
  public ComputeOperation<Disk, Disk> addDisk() {
    return this::newDisk;
  }

  @Override
  public ComputeOperation<Disk, Disk> removeDisk() {
    return args -> remove(find(vms, args.getVmId()).getDisks(), args.getDiskid(), Disk::getDiskid);
  }

  @Override
  public ComputeOperation<VncConnection, VncConnection> createVNCChannel() {
    return args -> {
      Vm vm = find(vms, args.getVmId());
      VncConnection channel = new VncConnection();
      channel.setVmId(vm.getVmid());
      channel.setType(vm.getDisplayType());
      channel.setTicket(UUID.randomUUID().toString());
      channel.setInfo(host.getIp());
      return channel;
    };
  }

  @Override
  public ComputeOperation<Vm, Template> createTemplate() {
    return args -> {
      Vm vm = find(vms, args.getVmid());
      Template created = new Template();
      created.setTemplateid(newId());
      created.setName(args.getName());
      created.setDesc("");
      created.setCreationdate(new Date());
      created.setDisks(new ArrayList<>(vm.getDisks()));
      created.setNics(new ArrayList<>(vm.getNics()));
      created.setResourceid(vm.getResourceid());
      created.setHypervisortype(vm.getHypervisortype());
      created.setCpunum(vm.getCpunum());
      created.setOs(vm.getOs());
      created.setStatus("ok");
      created.setVmtype(vm.getVmtype());
      templates.put(created.getTemplateid(), created);
      return created;
    };
  }

  @Override
  public ComputeOperation<Template, Template> removeTemplate() {
    return args -> templates.remove(find(templates, args.getTemplateid()).getTemplateid());
  }

  @Override
  public ComputeOperation<NetworkAdapter, NetworkAdapter> addNetworkAdapter() {
    return this::newNic;
  }

  @Override
  public ComputeOperation<NetworkAdapter, NetworkAdapter> removeNetworkAdapter() {
    return args -> remove(find(vms, args.getVmId()).getNics(), args.getName(), NetworkAdapter::getName);
  }

  @Override
  public ComputeOperation<Vm, List<IVm>> searchVm() {
    return args -> named(vms.values(), args.getName(), IVm::getName);
  }

  @Override
  public ComputeOperation<Vm, IVm> getVmStatus() {
    return args -> find(vms, args.getVmid());
  }

  @Override
  public ComputeOperation<Disk, List<Disk>> getVmDiskList() {
    return args -> new ArrayList<>(find(vms, args.getVmId()).getDisks());
  }

  @Override
  public ComputeOperation<NetworkAdapter, List<NetworkAdapter>> getVmNetworkAdapterList() {
    return args -> new ArrayList<>(find(vms, args.getVmId()).getNics());
  }

  @Override
  public ComputeOperation<Vm, List<IVm>> getVmList() {
    return args -> new ArrayList<IVm>(vms.values());
  }

  @Override
  public ComputeOperation<Vm, List<IVm>> getVmStatusList() {
    return getVmList();
  }

  @Override
  public ComputeOperation<Template, List<Template>> searchTemplate() {
    return args -> named(templates.values(), args.getName(), Template::getName);
  }

  @Override
  public ComputeOperation<Template, List<Template>> getTemplateList() {
    return args -> new ArrayList<>(templates.values());
  }

  @Override
  public ComputeOperation<Host, List<Host>> searchHost() {
    return args -> named(hosts.values(), args.getName(), Host::getName);
  }

  @Override
  public ComputeOperation<Host, Host> getHostStatus() {
    return args -> find(hosts, args.getHostid());
  }

  @Override
  public ComputeOperation<Network, List<Network>> getNetworkList() {
    // Ignores its argument and returns only the one network built in the constructor, so the
    // criteria never filter the result; the next four list operations do the same.
    return args -> Collections.singletonList(network);
  }

  @Override
  public ComputeOperation<Cluster, List<Cluster>> getClusterList() {
    return args -> Collections.singletonList(cluster);
  }

  @Override
  public ComputeOperation<ResourcePool, List<ResourcePool>> getResourceList() {
    return args -> Collections.singletonList(resourcePool);
  }

  @Override
  public ComputeOperation<Storage, List<Storage>> getStorageList() {
    return args -> Collections.singletonList(storage);
  }

  @Override
  public ComputeOperation<DataCenter, List<DataCenter>> getDataCenterList() {
    return args -> Collections.singletonList(dataCenter);
  }

  private Vm newVm(Vm args) {
    Template source = find(templates, args.getTemplateid());
    Vm vm = new Vm();
    vm.setVmid(newId());
    vm.setName(args.getName());
    vm.setDesc("");
    vm.setMemorysize(args.getMemorysize());
    vm.setCpunum(args.getCpunum());
    vm.setTemplateid(source.getTemplateid());
    vm.setResourceid(args.getResourceid());
    vm.setCdisopath("");
    vm.setCreationdate(new Date());
    vm.setDisks(new ArrayList<Disk>());
    vm.setNics(new ArrayList<NetworkAdapter>());
    vm.setHypervisortype(source.getHypervisortype());
    vm.setInfo("");
    vm.setIp("");
    vm.setOs(source.getOs());
    vm.setRunningonhostid("");
    vm.setStatistics("");
    vm.setStatus("down");
    vm.setVmtype(source.getVmtype());
    vms.put(vm.getVmid(), vm);
    return vm;
  }

  private Disk newDisk(Disk args) {
    List<Disk> disks = find(vms, args.getVmId()).getDisks();
    Disk disk = new Disk();
    disk.setDiskid(newId());
    disk.setVmId(args.getVmId());
    disk.setStorageId(args.getStorageId());
    disk.setName("disk" + ++serial);
    disk.setSizegb(args.getSizegb());
    disk.setActualsizegb(0L);
    disk.setApparentsize(args.getSizegb() << 30);
    disk.setTruesize(0L);
    disk.setBoot(disks.isEmpty());
    disk.setCreationdate(new Date());
    disk.setDiskinterface("virtio");
    disk.setDisktype("data");
    disk.setInternaldrivemapping("");
    disk.setPropagateerrors(false);
    disk.setReadrate(0L);
    disk.setWriterate(0L);
    disk.setSnapshotid("");
    disk.setStatus("ok");
    disk.setVolumeformat("cow");
    disk.setVolumetype("sparse");
    disk.setWipeafterdelete(false);
    disks.add(disk);
    return disk;
  }

  private NetworkAdapter newNic(NetworkAdapter args) {
    List<NetworkAdapter> nics = find(vms, args.getVmId()).getNics();
    NetworkAdapter nic = new NetworkAdapter();
    nic.setNicid(newId());
    nic.setVmId(args.getVmId());
    nic.setName("nic" + ++serial);
    nic.setNetwork(args.getNetwork());
    nic.setMac(String.format("00:1a:4a:00:%02x:%02x", serial >> 8 & 0xff, serial & 0xff));
    nic.setLinespeed(1000L);
    nic.setSpeed(1000L);
    nic.setState("up");
    nic.setStatistics("");
    nic.setType("virtio");
    nic.setVlanid(0);
    nics.add(nic);
    return nic;
  }

  private static String newId() {
    return UUID.randomUUID().toString();
  }

  private static <T> T find(Map<String, T> items, String id) {
    T item = items.get(id);
    if (item == null) {
      throw new NoSuchElementException("no such id: " + id);
    }
    return item;
  }

  private static <T> T remove(List<T> items, String key, Function<T, String> keyOf) {
    for (Iterator<T> it = items.iterator(); it.hasNext();) {
      T item = it.next();
      if (key.equals(keyOf.apply(item))) {
        it.remove();
        return item;
      }
    }
    throw new NoSuchElementException("no such item: " + key);
  }

  private static <T> List<T> named(Collection<? extends T> items, String name, Function<T, String> nameOf) {
    List<T> found = new ArrayList<>();
    for (T item : items) {
      if (name == null || name.equals(nameOf.apply(item))) {
        found.add(item);
      }
    }
    return found;
  }
}
