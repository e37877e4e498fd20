/*
 * Checks a compute driver's read-only listing and lookup operations against a live environment,
 * asserting that every returned entity has its fields filled in. Subclasses supply the driver and
 * the names of a VM, a host and a template that must already exist there. Each test builds an
 * empty or partly filled entity as query arguments, passes it to an operation's execute method and
 * inspects the result. Some tests chain calls, taking an id from a search and using it to drive a
 * status lookup or the per-VM disk and network adapter listings. The tests share no state beyond
 * what the abstract getters return.
 */
package com.zenroro.skyport.testcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zenroro.skyport.compute.ComputeDriver;
import com.zenroro.skyport.compute.IDisk;
import com.zenroro.skyport.compute.INetworkAdapter;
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

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;

/**
 * The category marker lets a JUnit build select or exclude these tests as a group, apart from
 * tests that need no reachable back end.
 */
@Category(IntegrationTest.class)
public abstract class ListDataIT {

  /**
   * Must name exactly one VM on the target, because the VM search test asserts a single match for
   * it.
   */
  protected abstract String getVmName();

  /**
   * Must name exactly one host, because the host test requires the name search to return one
   * result.
   */
  protected abstract String getHostName();

  /**
   * Must name at least one template; the template search test also requires the first match to
   * carry this exact name.
   */
  protected abstract String getTemplateName();

  /**
   * Every test fetches its operations through this getter, calling it again for each request.
   */
  protected abstract ComputeDriver getDriver();

  /**
   * Runs before each test, but its body is empty, so the tests depend only on the abstract
   * getters.
   */
  @Before
  public void initialize() throws Exception {

  }

  @Test
  public void testSearchVmAndGetVmStatusAndListDiskAndListNic() throws Exception {
    // Only the name is set on the query entity, so the search filters by that field alone.
    Vm args = new Vm();
    args.setName(getVmName());
    List<? extends IVm> rets = getDriver().searchVm().execute(args);
    // Exactly one match is required, so a second VM with the same name fails the test here, before
    // any field is checked.
    assertEquals(1, rets.size());
    IVm vm = rets.get(0);
    // This id drives the three calls that follow, namely status, disks and network adapters, so
    // all later checks concern the VM found here.
    String vmid = vm.getVmid();
    assertNotNull(vmid);
    assertEquals(getVmName(), vm.getName());
    assertNotNull(vm.getCdisopath());
    assertNotNull(vm.getCreationdate());
    assertNotNull(vm.getDesc());
    assertNotNull(vm.getDisks());
    assertNotNull(vm.getResourceid());
    assertNotNull(vm.getName());
    assertNotNull(vm.getHypervisortype());
    assertNotNull(vm.getInfo());
    assertNotNull(vm.getIp());
    assertNotNull(vm.getName());
    assertNotNull(vm.getNics());
    assertNotNull(vm.getCpunum());
    assertNotNull(vm.getOs());
    assertNotNull(vm.getRunningonhostid());
    assertNotNull(vm.getStatistics());
    assertNotNull(vm.getStatus());
    assertNotNull(vm.getTemplateid());
    assertNotNull(vm.getVmid());
    assertNotNull(vm.getVmtype());

    // A fresh argument carrying only the id makes the status lookup independent of the name used
    // in the search.
    args = new Vm();
    args.setVmid(vmid);
    vm = getDriver().getVmStatus().execute(args);

    // Checking both name and id confirms that the status lookup resolved the same VM the search
    // returned.
    assertEquals(getVmName(), vm.getName());
    assertEquals(vmid, vm.getVmid());
    assertNotNull(vm.getCdisopath());
    assertNotNull(vm.getCreationdate());
    assertNotNull(vm.getDesc());
    assertNotNull(vm.getDisks());
    assertNotNull(vm.getResourceid());
    assertNotNull(vm.getName());
    assertNotNull(vm.getHypervisortype());
    assertNotNull(vm.getInfo());
    assertNotNull(vm.getIp());
    assertNotNull(vm.getName());
    assertNotNull(vm.getNics());
    assertNotNull(vm.getCpunum());
    assertNotNull(vm.getOs());
    assertNotNull(vm.getRunningonhostid());
    assertNotNull(vm.getStatistics());
    assertNotNull(vm.getStatus());
    assertNotNull(vm.getTemplateid());
    assertNotNull(vm.getVmid());
    assertNotNull(vm.getVmtype());

    // Disks are requested by passing a Disk whose only set field is the owning VM's id.
    Disk dArgs = new Disk();
    dArgs.setVmId(vmid);
    List<? extends IDisk> dRets =
        getDriver().getVmDiskList().execute(dArgs);
    // Requiring a size above zero means a VM without disks fails the test, instead of the loop
    // below passing with nothing to check.
    assertTrue(dRets.size() > 0);
    for (IDisk disk : dRets) {
      assertNotNull(disk.getActualsizegb());
      assertNotNull(disk.getApparentsize());
      assertNotNull(disk.getBoot());
      assertNotNull(disk.getCreationdate());
      assertNotNull(disk.getDiskid());
      assertNotNull(disk.getDiskinterface());
      assertNotNull(disk.getDisktype());
      assertNotNull(disk.getInternaldrivemapping());
      assertNotNull(disk.getName());
      assertNotNull(disk.getPropagateerrors());
      assertNotNull(disk.getReadrate());
      assertNotNull(disk.getSizegb());
      assertNotNull(disk.getSnapshotid());
      assertNotNull(disk.getStatus());
      assertNotNull(disk.getTruesize());
      assertNotNull(disk.getVolumeformat());
      assertNotNull(disk.getVolumetype());
      assertNotNull(disk.getWipeafterdelete());
      assertNotNull(disk.getWriterate());
    }

    // Network adapters are queried the same way as disks, through an adapter entity holding only
    // the VM id.
    NetworkAdapter nArgs = new NetworkAdapter();
    nArgs.setVmId(vmid);
    List<? extends INetworkAdapter> nRets =
        getDriver().getVmNetworkAdapterList().execute(nArgs);
    // As with disks, an empty adapter list fails the test, so the target VM needs at least one
    // network adapter.
    assertTrue(nRets.size() > 0);
    for (INetworkAdapter nic : nRets) {
      assertNotNull(nic.getLinespeed());
      assertNotNull(nic.getMac());
      assertNotNull(nic.getName());
      assertNotNull(nic.getNetwork());
      assertNotNull(nic.getNicid());
      assertNotNull(nic.getSpeed());
      assertNotNull(nic.getState());
      assertNotNull(nic.getStatistics());
      assertNotNull(nic.getType());
      assertNotNull(nic.getVlanid());
    }
  }

  @Test
  public void testGetVmListAndGetVmStatusList() throws Exception {
    // An empty Vm sets no fields, so the listing is not filtered on any of them, and every VM
    // returned must pass the checks below.
    List<? extends IVm> rets =
        getDriver().getVmList().execute(new Vm());
    // Because each VM in the list is checked, one VM lacking any field, such as an IP, fails the
    // whole test.
    assertTrue(rets.size() > 0);
    for (IVm vm : rets) {
      assertNotNull(vm.getCdisopath());
      assertNotNull(vm.getCreationdate());
      assertNotNull(vm.getDesc());
      assertNotNull(vm.getDisks());
      assertNotNull(vm.getResourceid());
      assertNotNull(vm.getName());
      assertNotNull(vm.getHypervisortype());
      assertNotNull(vm.getInfo());
      assertNotNull(vm.getIp());
      assertNotNull(vm.getName());
      assertNotNull(vm.getNics());
      assertNotNull(vm.getCpunum());
      assertNotNull(vm.getOs());
      assertNotNull(vm.getRunningonhostid());
      assertNotNull(vm.getStatistics());
      assertNotNull(vm.getStatus());
      assertNotNull(vm.getTemplateid());
      assertNotNull(vm.getVmid());
      assertNotNull(vm.getVmtype());
    }

    // The status list reuses the same variable and applies the same field checks to each VM it
    // returns.
    rets = getDriver().getVmStatusList().execute(new Vm());
    assertTrue(rets.size() > 0);
    for (IVm vm : rets) {
      assertNotNull(vm.getCdisopath());
      assertNotNull(vm.getCreationdate());
      assertNotNull(vm.getDesc());
      assertNotNull(vm.getDisks());
      assertNotNull(vm.getResourceid());
      assertNotNull(vm.getName());
      assertNotNull(vm.getHypervisortype());
      assertNotNull(vm.getInfo());
      assertNotNull(vm.getIp());
      assertNotNull(vm.getName());
      assertNotNull(vm.getNics());
      assertNotNull(vm.getCpunum());
      assertNotNull(vm.getOs());
      assertNotNull(vm.getRunningonhostid());
      assertNotNull(vm.getStatistics());
      assertNotNull(vm.getStatus());
      assertNotNull(vm.getTemplateid());
      assertNotNull(vm.getVmid());
      assertNotNull(vm.getVmtype());
    }
  }

  @Test
  public void testSearchTemplate() throws Exception {
    Template args = new Template();
    args.setName(getTemplateName());

    // Unlike the VM search, this allows several matches, but only the first result is examined.
    List<Template> rets =
        getDriver().searchTemplate().execute(args);
    assertTrue(rets.size() > 0);
    Template template = rets.get(0);
    String templateid = template.getTemplateid();
    assertNotNull(templateid);
    // If the first of several matches carries a different name, this assertion fails even when a
    // later element would have matched.
    assertEquals(getTemplateName(), template.getName());
    assertNotNull(template.getCreationdate());
    assertNotNull(template.getDesc());
    assertNotNull(template.getDisks());
    assertNotNull(template.getResourceid());
    assertNotNull(template.getName());
    assertNotNull(template.getHypervisortype());
    assertNotNull(template.getName());
    assertNotNull(template.getNics());
    assertNotNull(template.getCpunum());
    assertNotNull(template.getOs());
    assertNotNull(template.getStatus());
    assertNotNull(template.getTemplateid());
    assertNotNull(template.getVmtype());
  }

  @Test
  public void testGetTemplateList() throws Exception {
    Template args = new Template();
    args.setName(getTemplateName());

    // The name is also set on the list query, yet every template returned is checked, whether or
    // not the driver filtered by that name.
    List<Template> rets = getDriver().getTemplateList().execute(args);
    assertTrue(rets.size() > 0);

    assertTrue(rets.size() > 0);
    for (Template template : rets) {
      assertNotNull(template.getCreationdate());
      assertNotNull(template.getDesc());
      assertNotNull(template.getDisks());
      assertNotNull(template.getResourceid());
      assertNotNull(template.getName());
      assertNotNull(template.getHypervisortype());
      assertNotNull(template.getName());
      assertNotNull(template.getNics());
      assertNotNull(template.getCpunum());
      assertNotNull(template.getOs());
      assertNotNull(template.getStatus());
      assertNotNull(template.getTemplateid());
      assertNotNull(template.getVmtype());
    }
  }

  @Test
  public void testSearchHostAndGetHostStatus() throws Exception {
    // The first search passes an empty Host, so no field filters the results, and each host
    // returned must have every field set.
    Host args = new Host();

    List<Host> rets =
        getDriver().searchHost().execute(args);
    assertTrue(rets.size() > 0);
    for (Host host : rets) {
      assertNotNull(host.getHostid());
      assertNotNull(host.getIp());
      assertNotNull(host.getName());
      assertNotNull(host.getPort());
      assertNotNull(host.getStatistics());
      assertNotNull(host.getStatus());
    }

    args = new Host();
    // The second search filters by name and must yield exactly one host, whose id feeds the status
    // lookup.
    args.setName(getHostName());
    rets = getDriver().searchHost().execute(args);
    assertEquals(1, rets.size());
    Host host = rets.get(0);
    String hostid = host.getHostid();
    assertEquals(getHostName(), host.getName());
    assertNotNull(host.getHostid());
    assertNotNull(host.getIp());
    assertNotNull(host.getName());
    assertNotNull(host.getPort());
    assertNotNull(host.getStatistics());
    assertNotNull(host.getStatus());

    args = new Host();
    args.setHostid(hostid);
    // getHostStatus returns a single Host rather than a list, so no size check is needed before
    // the field assertions.
    host = getDriver().getHostStatus().execute(args);

    // Both name and id must agree with the search result, which ties the status lookup to the same
    // host.
    assertEquals(getHostName(), host.getName());
    assertEquals(hostid, host.getHostid());
    assertNotNull(host.getHostid());
    assertNotNull(host.getIp());
    assertNotNull(host.getName());
    assertNotNull(host.getPort());
    assertNotNull(host.getStatistics());
    assertNotNull(host.getStatus());
  }

  @Test
  public void testGetNetworkList() throws Exception {
    // An empty Network sets no fields to filter on; at least one network must come back, and each
    // is fully checked.
    List<Network> rets = getDriver().getNetworkList().execute(new Network());
    assertTrue(rets.size() > 0);
    for (Network net : rets) {
      assertNotNull(net.getDatacenterid());
      assertNotNull(net.getDesc());
      assertNotNull(net.getName());
      assertNotNull(net.getIsdisplay());
      assertNotNull(net.getName());
      assertNotNull(net.getNetworkid());
      assertNotNull(net.getStatus());
    }
  }

  @Test
  public void testGetClusterList() throws Exception {
    // Clusters are listed with an empty query entity, and every cluster must report its data
    // center id, hypervisor type and status.
    List<Cluster> rets = getDriver().getClusterList().execute(new Cluster());
    assertTrue(rets.size() > 0);
    for (Cluster cluster : rets) {
      assertNotNull(cluster.getDataCenterId());
      assertNotNull(cluster.getDescription());
      assertNotNull(cluster.getHypervisorType());
      assertNotNull(cluster.getName());
      assertNotNull(cluster.getClusterId());
      assertNotNull(cluster.getStatus());
    }
  }

  @Test
  public void testGetResourceList() throws Exception {
    // Resource pools are listed unfiltered, and each one needs a data center id and a hypervisor
    // type along with its name and status.
    List<ResourcePool> rets =
        getDriver().getResourceList().execute(new ResourcePool());
    assertTrue(rets.size() > 0);
    for (ResourcePool resource : rets) {
      assertNotNull(resource.getDatacenterid());
      assertNotNull(resource.getDesc());
      assertNotNull(resource.getHypervisortype());
      assertNotNull(resource.getName());
      assertNotNull(resource.getResourceid());
      assertNotNull(resource.getStatus());
    }
  }

  @Test
  public void testGetStorageList() throws Exception {
    // Each storage domain must report both available and used disk sizes, so a domain that lacks
    // either value fails the test.
    List<Storage> rets = getDriver().getStorageList().execute(new Storage());
    assertTrue(rets.size() > 0);
    for (Storage storage : rets) {
      assertNotNull(storage.getAvailableDiskSize());
      assertNotNull(storage.getDomainType());
      assertNotNull(storage.getName());
      assertNotNull(storage.getStorageDomainId());
      assertNotNull(storage.getType());
      assertNotNull(storage.getUsedDiskSize());
    }
  }

  @Test
  public void testGetDataCenterList() throws Exception {
    List<DataCenter> rets =
        getDriver().getDataCenterList().execute(new DataCenter());
    // The count is printed before the assertion, so the console output shows how many data centers
    // came back even when the test fails.
    System.out.println(rets.size());
    assertTrue(rets.size() > 0);
    // Every data center must have its id, description, name, status and type set.
    for (DataCenter dc : rets) {
      assertNotNull(dc.getDataCenterId());
      assertNotNull(dc.getDescription());
      assertNotNull(dc.getName());
      assertNotNull(dc.getStatus());
      assertNotNull(dc.getType());
    }
  }


}
