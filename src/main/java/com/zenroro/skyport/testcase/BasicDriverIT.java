/*
 * An abstract JUnit suite that drives a ComputeDriver against a live environment. A subclass
 * supplies the driver, login details and the IDs of an existing cluster, template, network,
 * storage area and VM. Each test fills an argument entity (Vm, Disk, NetworkAdapter, Template or
 * VncConnection) and passes it to the execute method of an operation object the driver returns. It
 * then checks the entity that comes back. The lifecycle tests chain calls, feeding the ID returned
 * by one step into the next, so cleanup calls at the end run only when every earlier step and
 * assertion has passed.
 */
package com.zenroro.skyport.testcase;

import com.zenroro.skyport.compute.ComputeDriver;
import com.zenroro.skyport.compute.IVm;
import com.zenroro.skyport.compute.entity.Disk;
import com.zenroro.skyport.compute.entity.NetworkAdapter;
import com.zenroro.skyport.compute.entity.Template;
import com.zenroro.skyport.compute.entity.Vm;
import com.zenroro.skyport.compute.entity.VncConnection;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;

/**
 * The category lets JUnit category filters include or exclude this suite. Being abstract, it never
 * runs by itself; each concrete subclass runs every test below against its own driver and
 * settings.
 */
@Category(IntegrationTest.class)
public abstract class BasicDriverIT {

  /**
   * Runs before each test and currently does nothing.
   */
  @Before
  public void initialize() throws Exception {
  }

  /**
   * Called again for every operation in every test, so an implementation may hand back a shared
   * instance or a fresh one, as long as each can reach the server.
   */
  protected abstract ComputeDriver getDriver();

  /**
   * Expected value for the type field of the connection that createVNCChannel returns, checked
   * after the VM was started with display type "vnc".
   */
  protected abstract String getVNCType();

  /**
   * The server and the three values after it are passed only to testConnection. No other test
   * hands credentials to the driver, so getDriver must return a driver that can already reach the
   * server.
   */
  protected abstract String getServer();

  protected abstract String getUsername();

  protected abstract String getPassword();

  protected abstract String getDomain();

  /**
   * Sent as the resourceid of each VM the tests create.
   */
  protected abstract String getClusterId();

  /**
   * Sent as the templateid of each VM the tests create.
   */
  protected abstract String getTemplateId();

  /**
   * Network the added NIC is attached to in testAddNicAndRemoveNic.
   */
  protected abstract String getNetworkId();

  /**
   * Storage the added disk is placed on in the disk lifecycle test.
   */
  protected abstract String getStorageId();

  /**
   * ID of a VM that must already exist. The template, NIC and failing-removal tests act on it
   * directly, so these tests change it, while the other lifecycle tests make their own VMs.
   */
  protected abstract String getVmId();

  @Test
  public void testTestConnection() throws Exception {
    // The false start value is always overwritten by the call below; the test passes only if
    // testConnection returns true.
    boolean ret = false;
    ret = this.getDriver().testConnection(this.getServer(), this.getUsername(), this.getPassword(), this.getDomain());
    Assert.assertTrue(ret);
  }

  @Test
  public void testCreateVmAndUpdateAndRemove() throws Exception {
    // create Vm Arguments
    String name = "testcase_1";
    // The lowercase l suffix makes 512 a long literal, matching the long compared with
    // getMemorysize below.
    long memorySize = 512l;
    int numOfSockets = 1;

    Vm args = new Vm();
    args.setName(name);
    args.setMemorysize(memorySize);
    args.setCpunum(numOfSockets);
    args.setTemplateid(this.getTemplateId());
    args.setResourceid(this.getClusterId());

    // createVm returns an operation object; execute sends the filled Vm and returns the created VM
    // as an IVm.
    IVm vm = this.getDriver().createVm().execute(args);

    Assert.assertEquals(name, vm.getName());
    // getCpunum is unboxed here, so a null count fails with NullPointerException before the
    // assertNotNull check further down is reached.
    Assert.assertEquals(numOfSockets, vm.getCpunum().intValue());
    Assert.assertEquals(memorySize, vm.getMemorysize().longValue());

    // Every field of the returned VM must be filled. Several getters are checked twice; the
    // repeats add no extra condition.
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());

    // The driver-assigned ID is the only link from here on: the update and remove calls identify
    // the VM by it alone.
    String vmid = vm.getVmid();
    // update Vm Arguments
    name = "newName";
    memorySize = 1024l;
    numOfSockets = 2;
    // A fresh Vm carries only the name, memory, CPU count and ID, so the update request sends no
    // template or cluster.
    args = new Vm();
    args.setName(name);
    args.setMemorysize(memorySize);
    args.setCpunum(numOfSockets);
    args.setVmid(vmid);

    // update Vm
    vm = this.getDriver().updateVm().execute(args);

    // The update must take effect in the returned entity: name "newName", memory 1024 and CPU
    // count 2, under the same ID.
    Assert.assertEquals(name, vm.getName());
    Assert.assertEquals(numOfSockets, vm.getCpunum().intValue());
    Assert.assertEquals(memorySize, vm.getMemorysize().longValue());
    Assert.assertEquals(vmid, vm.getVmid());

    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());

    // remove Vm Arguments
    args = new Vm();
    // Removal is requested with nothing but the VM ID.
    args.setVmid(vmid);

    // remove Vm
    vm = this.getDriver().removeVm().execute(args);

    // The VM returned by removeVm must still report the updated values, so the earlier update must
    // have been kept by the target and not just echoed back.
    Assert.assertEquals(name, vm.getName());
    Assert.assertEquals(numOfSockets, vm.getCpunum().intValue());
    Assert.assertEquals(memorySize, vm.getMemorysize().longValue());
    Assert.assertEquals(vmid, vm.getVmid());

    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());
  }

  /**
   * Despite the method name, the order is create VM, add disk, remove disk, start, open VNC
   * channel, stop, then remove the VM. Each step reuses the vmid from creation.
   */
  @Test
  public void testCreateAndStartAndConnectAndStopAndAddDiskAndRemoveDiskAndRemoveVm() throws Exception {
    // create Vm Arguments
    String name = "testcase_2";
    long memorySize = 512l;
    int numOfSockets = 1;

    Vm args = new Vm();
    args.setTemplateid(this.getTemplateId());
    args.setName(name);
    args.setMemorysize(memorySize);
    args.setCpunum(numOfSockets);
    args.setResourceid(this.getClusterId());

    IVm vm = this.getDriver().createVm().execute(args);

    Assert.assertEquals(name, vm.getName());
    Assert.assertEquals(numOfSockets, vm.getCpunum().intValue());
    Assert.assertEquals(memorySize, vm.getMemorysize().longValue());

    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());

    String vmid = vm.getVmid();
    // add Disk Arguments
    long size = 2l;
    Disk dArgs = new Disk();
    dArgs.setVmId(vmid);
    dArgs.setSizegb(size);
    // The disk is attached to the new VM before it is started, on the storage the subclass names.
    dArgs.setStorageId(this.getStorageId());

    // The returned Disk must have every listed field filled, including a diskid used by the
    // removal below.
    Disk disk = this.getDriver().addDisk().execute(dArgs);

    Assert.assertNotNull(disk.getActualsizegb());
    Assert.assertNotNull(disk.getApparentsize());
    Assert.assertNotNull(disk.getBoot());
    Assert.assertNotNull(disk.getCreationdate());
    Assert.assertNotNull(disk.getDiskid());
    Assert.assertNotNull(disk.getDiskinterface());
    Assert.assertNotNull(disk.getDisktype());
    Assert.assertNotNull(disk.getInternaldrivemapping());
    Assert.assertNotNull(disk.getName());
    Assert.assertNotNull(disk.getPropagateerrors());
    Assert.assertNotNull(disk.getReadrate());
    Assert.assertNotNull(disk.getSizegb());
    Assert.assertNotNull(disk.getSnapshotid());
    Assert.assertNotNull(disk.getStatus());
    Assert.assertNotNull(disk.getTruesize());
    Assert.assertNotNull(disk.getVolumeformat());
    Assert.assertNotNull(disk.getVolumetype());
    Assert.assertNotNull(disk.getWipeafterdelete());
    Assert.assertNotNull(disk.getWriterate());

    String diskid = disk.getDiskid();
    // remove Disk Arguments
    dArgs = new Disk();
    dArgs.setVmId(vmid);
    // Disk removal needs both IDs, the owning VM's and the disk's.
    dArgs.setDiskid(diskid);

    // remove Disk
    disk = this.getDriver().removeDisk().execute(dArgs);

    Assert.assertNotNull(disk.getActualsizegb());
    Assert.assertNotNull(disk.getApparentsize());
    Assert.assertNotNull(disk.getBoot());
    Assert.assertNotNull(disk.getCreationdate());
    Assert.assertNotNull(disk.getDiskid());
    Assert.assertNotNull(disk.getDiskinterface());
    Assert.assertNotNull(disk.getDisktype());
    Assert.assertNotNull(disk.getInternaldrivemapping());
    Assert.assertNotNull(disk.getName());
    Assert.assertNotNull(disk.getPropagateerrors());
    Assert.assertNotNull(disk.getReadrate());
    Assert.assertNotNull(disk.getSizegb());
    Assert.assertNotNull(disk.getSnapshotid());
    Assert.assertNotNull(disk.getStatus());
    Assert.assertNotNull(disk.getTruesize());
    Assert.assertNotNull(disk.getVolumeformat());
    Assert.assertNotNull(disk.getVolumetype());
    Assert.assertNotNull(disk.getWipeafterdelete());
    Assert.assertNotNull(disk.getWriterate());

    // The disk that removeDisk returns must be the same disk that was just added.
    Assert.assertEquals(diskid, disk.getDiskid());

    // Start VM by type Arguments
    args = new Vm();
    // Requests a "vnc" display for the start; the channel type checked later comes from
    // getVNCType, not from this literal.
    args.setDisplayType("vnc");
    args.setVmid(vmid);

    // Start VM by type
    vm = this.getDriver().startVm().execute(args);

    Assert.assertEquals(name, vm.getName());
    Assert.assertEquals(vmid, vm.getVmid());

    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());

    // Create VNC channel Arguments
    VncConnection vArgs = new VncConnection();
    vArgs.setVmId(vmid);

    // Create VNC channel
    VncConnection vRet = this.getDriver().createVNCChannel().execute(vArgs);

    Assert.assertNotNull(vRet.getInfo());
    Assert.assertNotNull(vRet.getTicket());
    // The channel must report the subclass's VNC type and belong to the started VM.
    Assert.assertEquals(this.getVNCType(), vRet.getType());
    Assert.assertEquals(vmid, vRet.getVmId());

    // stop vm Arguments
    args = new Vm();
    // Stopping, like removal, is requested by VM ID alone.
    args.setVmid(vmid);

    // stop vm
    vm = this.getDriver().stopVm().execute(args);

    Assert.assertEquals(vmid, vm.getVmid());

    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());

    // remove VM Arguments
    args = new Vm();
    args.setVmid(vmid);

    // remove Vm
    vm = this.getDriver().removeVm().execute(args);

    // After removal only the ID is compared; unlike the first lifecycle test, name and sizes are
    // not rechecked here.
    Assert.assertEquals(vmid, vm.getVmid());

    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getCdisopath());
    Assert.assertNotNull(vm.getCreationdate());
    Assert.assertNotNull(vm.getDisks());
    Assert.assertNotNull(vm.getResourceid());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getHypervisortype());
    Assert.assertNotNull(vm.getInfo());
    Assert.assertNotNull(vm.getIp());
    Assert.assertNotNull(vm.getName());
    Assert.assertNotNull(vm.getNics());
    Assert.assertNotNull(vm.getCpunum());
    Assert.assertNotNull(vm.getOs());
    Assert.assertNotNull(vm.getRunningonhostid());
    Assert.assertNotNull(vm.getStatistics());
    Assert.assertNotNull(vm.getStatus());
    Assert.assertNotNull(vm.getTemplateid());
    Assert.assertNotNull(vm.getVmid());
    Assert.assertNotNull(vm.getVmtype());
  }

  /**
   * Builds a template from the pre-existing VM from getVmId and then removes it, so the VM itself
   * is left in place.
   */
  @Test
  public void testCreateTemplateAndRemoveTemplate() throws Exception {
    // create Template Arguments
    String name = "createTemp";

    Vm args = new Vm();
    args.setName(name);
    // The Vm argument names the new template and the source VM by its ID.
    args.setVmid(this.getVmId());

    // create Template
    Template template = this.getDriver().createTemplate().execute(args);

    Assert.assertEquals(name, template.getName());

    Assert.assertNotNull(template.getCreationdate());
    Assert.assertNotNull(template.getDisks());
    Assert.assertNotNull(template.getResourceid());
    Assert.assertNotNull(template.getName());
    Assert.assertNotNull(template.getHypervisortype());
    Assert.assertNotNull(template.getName());
    Assert.assertNotNull(template.getNics());
    Assert.assertNotNull(template.getCpunum());
    Assert.assertNotNull(template.getOs());
    Assert.assertNotNull(template.getStatus());
    Assert.assertNotNull(template.getTemplateid());
    Assert.assertNotNull(template.getVmtype());

    // The template ID is the only handle the removal below needs.
    String templateid = template.getTemplateid();
    // wait for the template creation to finish
    Thread.sleep(90000);


    // remove template Arguments
    Template tArgs = new Template();
    // Removal identifies the template by ID only, and the returned template must carry the same
    // ID.
    tArgs.setTemplateid(templateid);

    // remove Template
    template = this.getDriver().removeTemplate().execute(tArgs);

    Assert.assertEquals(templateid, template.getTemplateid());

    Assert.assertNotNull(template.getCreationdate());
    Assert.assertNotNull(template.getDisks());
    Assert.assertNotNull(template.getResourceid());
    Assert.assertNotNull(template.getName());
    Assert.assertNotNull(template.getHypervisortype());
    Assert.assertNotNull(template.getName());
    Assert.assertNotNull(template.getNics());
    Assert.assertNotNull(template.getCpunum());
    Assert.assertNotNull(template.getOs());
    Assert.assertNotNull(template.getStatus());
    Assert.assertNotNull(template.getTemplateid());
    Assert.assertNotNull(template.getVmtype());
  }

  /**
   * Passes on any Exception thrown during the call. An AssertionError is an Error, not an
   * Exception, so it would not count, and a call that returns normally fails the test.
   */
  @Test(expected = Exception.class)
  public void testRemoveDiskFail() throws Exception {
    Disk args = new Disk();
    args.setVmId(this.getVmId());
    // The literal "fakedata" is expected to match no disk on the VM, so removeDisk must fail.
    args.setDiskid("fakedata");

    this.getDriver().removeDisk().execute(args);
  }

  @Test(expected = Exception.class)
  public void testRemoveNicFail() throws Exception {
    NetworkAdapter args = new NetworkAdapter();
    args.setVmId(this.getVmId());
    // NICs are removed by name, so a name that matches no NIC on the VM must make the call throw.
    args.setName("fakedata");

    this.getDriver().removeNetworkAdapter().execute(args);
  }

  @Test
  public void testAddNicAndRemoveNic() throws Exception {
    // add Nic Arguments
    NetworkAdapter nArgs = new NetworkAdapter();
    nArgs.setVmId(this.getVmId());
    nArgs.setNetwork(this.getNetworkId());

    // The added NIC must come back with every listed field filled, including the name used for
    // removal.
    NetworkAdapter nic = this.getDriver().addNetworkAdapter().execute(nArgs);

    Assert.assertNotNull(nic.getLinespeed());
    Assert.assertNotNull(nic.getMac());
    Assert.assertNotNull(nic.getName());
    Assert.assertNotNull(nic.getNetwork());
    Assert.assertNotNull(nic.getNicid());
    Assert.assertNotNull(nic.getSpeed());
    Assert.assertNotNull(nic.getState());
    Assert.assertNotNull(nic.getStatistics());
    Assert.assertNotNull(nic.getType());
    Assert.assertNotNull(nic.getVlanid());

    // Removal is keyed by the name the driver gave the new NIC, not by its nicid.
    String ifname = nic.getName();
    // remove Nic Arguments
    nArgs = new NetworkAdapter();
    nArgs.setVmId(this.getVmId());
    nArgs.setName(ifname);

    // remove NIC
    nic = this.getDriver().removeNetworkAdapter().execute(nArgs);

    Assert.assertNotNull(nic.getLinespeed());
    Assert.assertNotNull(nic.getMac());
    Assert.assertNotNull(nic.getName());
    Assert.assertNotNull(nic.getNetwork());
    Assert.assertNotNull(nic.getNicid());
    Assert.assertNotNull(nic.getSpeed());
    Assert.assertNotNull(nic.getState());
    Assert.assertNotNull(nic.getStatistics());
    Assert.assertNotNull(nic.getType());
    Assert.assertNotNull(nic.getVlanid());

    // The NIC that removeNetworkAdapter returns must be the one just added.
    Assert.assertEquals(ifname, nic.getName());
  }

}
