/*
 * Runs one of four commands on a single download task when invoked with no arguments. Variant 0
 * cancels the task's job and marks it PAUSE. Variant 1 calls resume. Variant 2 deletes the task's
 * file, marks it RESTART and starts a new download. Any other value cancels the job and drops the
 * task from the list. invoke delegates to perform, which works directly on the manager's jobs map
 * and tasks state flow and, on every path except resume, ends with onTasksChanged after the map or
 * list has been changed.
 */
package app.download.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.stream.DownloadManager;
import app.stream.DownloadTask;
import app.stream.StatusUpdate;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemCommandHandler extends Lambda implements Function0 {
    /**
     * 0 pause, 1 resume, 2 restart, any other value remove.
     */
    public final int variant;
    public final DownloadManager downloadManager;
    /**
     * Only its id is used; restart looks the task up again in manager.tasks by that id, so a task
     * captured earlier still reaches the current entry.
     */
    public final DownloadTask downloadTask;

    public ItemCommandHandler(DownloadManager downloadManager, DownloadTask downloadTask, int variant) {
        super(0);
        this.variant = variant;
        this.downloadManager = downloadManager;
        this.downloadTask = downloadTask;
    }

    public final void perform() {
        int variant = this.variant;
        Object match = null;
        DownloadManager manager = this.downloadManager;
        DownloadTask task = this.downloadTask;
        switch (variant) {
            case 0: {
                String id = task.id;
                // Calling getClass on a null manager throws NullPointerException here, before any
                // job or status is touched.
                manager.getClass();
                Intrinsics.checkNotNullParameter(id, "id");
                LinkedHashMap jobs = manager.jobs;
                Job job = (Job) jobs.get(id);
                // With no running job the id is still removed from the map and the status still
                // set to PAUSE.
                if (job != null) {
                    job.cancel(null);
                }
                jobs.remove(id);
                // Status changes only after the job has been cancelled and removed from the map.
                manager.updateStatus(id, StatusUpdate.PAUSE);
                manager.onTasksChanged();
                return;
            }
            case 1:
                manager.resume(task.id);
                return;
            case 2: {
                String id = task.id;
                manager.getClass();
                Intrinsics.checkNotNullParameter(id, "id");
                MutableStateFlow tasks = manager.tasks;
                // Linear search for the first task with a matching id; candidate ends as null when
                // none matches, for example once the task has been removed.
                Iterator iterator = ((Iterable) tasks.getValue()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((DownloadTask) candidate).id, id));
                DownloadTask existing = (DownloadTask) candidate;
                // A task no longer in the list is ignored: no file is deleted and no status
                // changes.
                if (existing != null) {
                    String filePath = existing.filePath;
                    // Tasks with no recorded path skip deletion; delete's boolean result is
                    // ignored, so a failed deletion still continues to the restart.
                    if (filePath != null) {
                        new File(filePath).delete();
                    }
                    manager.updateStatus(id, StatusUpdate.RESTART);
                    manager.onTasksChanged();
                    // Look the task up again, as the status update replaced it.
                    for (Object element : (Iterable) tasks.getValue()) {
                        if (Intrinsics.areEqual(((DownloadTask) element).id, id)) {
                            match = element;
                            break;
                        }
                    }
                    DownloadTask refreshed = (DownloadTask) match;
                    // If no task with this id is present after the status update, no download is
                    // started.
                    if (refreshed == null) {
                        return;
                    }
                    manager.startDownload(refreshed);
                    return;
                }
                return;
            }
            default: {
                String id = task.id;
                manager.getClass();
                Intrinsics.checkNotNullParameter(id, "id");
                // Cancels and unmaps the job the same way as pause, before the list is rewritten.
                LinkedHashMap jobs = manager.jobs;
                Job job = (Job) jobs.get(id);
                if (job != null) {
                    job.cancel(null);
                }
                jobs.remove(id);
                MutableStateFlow tasks;
                Object current;
                ArrayList remaining;
                // Retry until the filtered list is stored without a concurrent change.
                do {
                    tasks = manager.tasks;
                    current = tasks.getValue();
                    Iterable iterable = (List) current;
                    // A new list is built on each pass, so compareAndSet checks, by equals,
                    // against the value read on that same pass.
                    remaining = new ArrayList<>();
                    for (Object element : iterable) {
                        // Every task with this id is dropped, not just the first, so a list of
                        // three with one match stores a list of two.
                        if (!Intrinsics.areEqual(((DownloadTask) element).id, id)) {
                            remaining.add(element);
                        }
                    }
                } while (!tasks.compareAndSet(current, remaining));
                manager.onTasksChanged();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every variant calls perform(), which switches on variant again; the result is always
        // Unit.
        switch (this.variant) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
