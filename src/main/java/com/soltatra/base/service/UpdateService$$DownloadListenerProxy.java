/*
 * Forwards Aria download events to one UpdateService instance, mapping onPre to onTaskPre.
 * setListener must run before events arrive, since obj starts null.
 */
package com.soltatra.base.service;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * Aria框架APT的Helper类
 */
public final class UpdateService$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private UpdateService obj;

  @Override
  public void onTaskRunning(DownloadTask p0) {
    obj.onTaskRunning(p0);
  }

  @Override
  public void onTaskFail(DownloadTask p0, Exception ex) {
    // The exception is not passed on; the service's handler receives only the task.
    obj.onTaskFail(p0);
  }

  @Override
  public void onPre(DownloadTask p0) {
    obj.onTaskPre(p0);
  }

  @Override
  public void setListener(Object p0) {
    this.obj = (UpdateService)p0;
  }

  @Override
  public void onTaskComplete(DownloadTask p0) {
    obj.onTaskComplete(p0);
  }
}
