/*
 * Eight threads each save ten different paths through one provider, into a file that starts with
 * only the root entry. Afterwards no save may have failed and the file must hold every entry, so
 * concurrent saves must not drop one another's writes.
 */
package org.lordelio.admin.server.services.autoscaling.config.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lordelio.util.LordelioObjectMapper;

import com.google.gson.reflect.TypeToken;

/**
 * The auto-scaling configuration file as the provider writes it.
 */
class AutoScalingConfigurationProviderTest {

    @Test
    void savesOfDifferentPathsAtTheSameTimeAllStayInTheFile(@TempDir Path dir) throws Exception {
        Path file = dir.resolve("scaling.config");
        Files.writeString(file, "{ \"/\" : {} }");
        // Set before the provider is created, to point it at the temporary file.
        System.setProperty("lordelio.configFile.autoScaling", file.toUri().toString());
        AutoScalingConfigurationProvider provider = new AutoScalingConfigurationProvider(null);
        List<Thread> threads = new ArrayList<>();
        List<Exception> failures = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 8; i++) {
            // Names such as /app3_7: 8 threads × 10 saves give 80 distinct paths, plus the root
            // makes 81.
            String path = "/app" + i;
            threads.add(new Thread(() -> {
                for (int j = 0; j < 10; j++) {
                    try {
                        provider.saveConfiguration(path + "_" + j, new HashMap<>(), false);
                    } catch (Exception e) {
                        failures.add(e);
                    }
                }
            }));
        }
        threads.forEach(Thread::start);
        for (Thread thread : threads) {
            thread.join();
        }
        provider.dispose();
        Map<String, Object> saved = LordelioObjectMapper.get(false).fromJson(Files.readString(file), new TypeToken<Map<String, Object>>() {
        }.getType());
        // Checked before the count, so a failed save is reported as the cause instead of only a
        // short count.
        assertEquals(List.of(), failures);
        assertEquals(81, saved.size(), "the root and each path saved");
    }
}
