/*
 * Starts services after the application launches and resolves file editor URLs from the configured
 * file viewers. initializeAfterLaunch sets up the JWT secret, the data store and the connection
 * service in order, timing two of them and passing the times to the logging service. It then
 * parses the file viewer JSON into entries that getFileEditorURL searches by file type and
 * operation. Other methods pass accessibility queries through, validate unlock tokens under this
 * class's loader, and parse applet params JSON.
 */
package org.lordelio.services.impl;

import com.google.gson.reflect.TypeToken;

import java.awt.Component;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.lordelio.ext.services.UtilityService;
import org.lordelio.model.appframe.out.AccessibilityMsgOut;
import org.lordelio.settings.AppProp;
import org.lordelio.settings.AppSettings;
import org.lordelio.toolkit.WebComponentPeer;
import org.lordelio.toolkit.ge.WebGraphicsEnvironment;
import org.lordelio.toolkit.util.Services;
import org.lordelio.toolkit.util.Util;
import org.lordelio.tools.jwt.util.JwtUtil;
import org.lordelio.util.AccessibilityUtil;
import org.lordelio.util.AppLogger;
import org.lordelio.util.StringUtils;
import org.lordelio.util.LordelioObjectMapper;

public class UtilityServiceImpl implements UtilityService {

    /**
     * One file viewer entry from JSON; Gson fills url, fileType and operation, and init builds the
     * two lowercase lookup lists from them.
     */
    static class FileViewerConfigLocal{
        private String url;
        private String fileType;
        private List<String> fileTypes;
        private String operation;
        private List<String> operations;

        public void init() {
            if (fileType!=null) {
                // Splits on runs of non-word characters and drops empty pieces, so "PDF, .docx"
                // becomes ["pdf", "docx"]. Operations split only on underscores, so "view_edit"
                // becomes ["view", "edit"].
                fileTypes = Arrays.stream(fileType.toLowerCase().split("\\W+")).map(String::trim).filter((s) -> s.length() > 0).collect(Collectors.toList());
            }
            if (operation!=null) {
                operations = Arrays.asList(operation.toLowerCase().split("_"));
            }
        }

        public boolean matches(String fileType,String operation){
            // An entry whose fileType or operation was missing from the config never has its
            // matching list built, so it matches nothing.
            return fileTypes != null && operations != null && fileTypes.contains(fileType) && operations.contains(operation);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Stays null until initializeAfterLaunch parses a config, and also stays null when there is no
     * config or parsing fails.
     */
    List<FileViewerConfigLocal> fileViewerConfigList;

    /**
     * The JWT and connection timings use wall-clock milliseconds cast to int, and the data store
     * setup between them is not timed. A file viewer parse failure or a recording start failure is
     * only logged, and the remaining steps still run.
     */
    public void initializeAfterLaunch() {
        long start = System.currentTimeMillis();
        UtilityServiceImpl.initJWT();
        int jwtInitTime = (int) (System.currentTimeMillis() - start);
        Services.getDataStoreService().initialize();
        start = System.currentTimeMillis();
        Services.getConnectionService().initialize();
        int serverConnectionServiceInitTime = (int) (System.currentTimeMillis() - start);

        AccessibilityUtil.registerAccessibilityListeners();
        Services.getLoggingService().setJwtInitTime(jwtInitTime);
        Services.getLoggingService().setServerConnectionServiceInitTime(serverConnectionServiceInitTime);
        try {
            String fileViewersString = Util.getFileViewersString();
            if (fileViewersString != null) {
                fileViewerConfigList = LordelioObjectMapper.get(false).fromJson(fileViewersString, new TypeToken<List<FileViewerConfigLocal>>() {});
                if (fileViewerConfigList != null) {
                    // init has to run on every parsed entry before matches is used; otherwise the
                    // lookup lists stay null and the entry matches nothing.
                    fileViewerConfigList.stream().forEach(FileViewerConfigLocal::init);
                }
            }
        } catch (Exception e) {
            AppLogger.error("Could not deserialize fileViewers config!", e);
        }
        WebComponentPeer.initDprDefaults();
        WebGraphicsEnvironment.initScreenSizeDefault();
        Util.getWebToolkit().triggerStateUrlChanged(AppProp.get(AppSettings.INITIAL_URL));
        if (AppProp.getBoolean(AppSettings.RECORDING)) {
            try {
                Util.getWebToolkit().startRecording();
            } catch (Exception e) {
                AppLogger.error("Could not initialize recording!", e);
            }
        }
    }

    public AccessibilityMsgOut getAccessibilityInfo() {
        return AccessibilityUtil.getAccessibilityInfo();
    }

    public AccessibilityMsgOut getAccessibilityInfo(Component c, int x, int y) {
        return AccessibilityUtil.getAccessibilityInfo(c, x, y);
    }

    public boolean validateUnlockToken(String token, String challenge, String user) {
        ClassLoader original = Thread.currentThread().getContextClassLoader();
        try {
            // Swaps in this class's loader only for the JWT call, and the finally block restores
            // the caller's loader even when validation throws.
            Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
            return JwtUtil.validateUnlockToken(token, challenge, user);
        } finally {
            Thread.currentThread().setContextClassLoader(original);
        }
    }

    /**
     * A null fileType throws NullPointerException right away. The match takes the first entry in
     * config order; an argument of ".PDF" is looked up as "pdf". The operation is not lowercased,
     * so it must already be lowercase to match the lowercased config lists.
     */
    public Optional<String> getFileEditorURL(String fileType, String operation) {
        if (fileType.startsWith(".")){
            fileType = fileType.substring(1);
        }
        AppLogger.info("Resolving file editor for "+fileType+ " "+operation);
        if (fileViewerConfigList ==null){
            return Optional.empty();
        }
        fileType = fileType.toLowerCase();
        for (FileViewerConfigLocal cfg : fileViewerConfigList){
            if (cfg.matches(fileType, operation)) {
                AppLogger.info("Resolved file editor for " + fileType + " " + operation + ": " + cfg.getUrl());
                return Optional.of(cfg.getUrl());
            }
        }
        return Optional.empty();
    }

    /**
     * Logs any parse failure and returns null, so callers must handle a null map.
     */
    public Map<String, String> deserializeAppletParams(String params) {
        try {
            return LordelioObjectMapper.get(false).fromJson(params, new TypeToken<Map<String,String>>() {});
        } catch (Exception e) {
            AppLogger.error("Could not deserialize applet params config!", e);
        }
        return null;
    }

    /**
     * A non-blank secret property is taken as Base64 and replaced in place with its decoded UTF-8
     * text, so later reads of the property see the decoded value. A decode failure throws outside
     * the try and propagates out of initializeAfterLaunch. A failure in initConnectionSecretKey is
     * only logged.
     */
    private static void initJWT() {
        if (StringUtils.isNotBlank(System.getProperty("lordelio.connection.secret"))) {
            String connectionSecretBase64 = System.getProperty("lordelio.connection.secret");
            String connectionSecretDecoded = new String(Base64.getDecoder().decode(connectionSecretBase64.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            System.setProperty("lordelio.connection.secret", connectionSecretDecoded);
        }
        try {
            JwtUtil.initConnectionSecretKey();
        } catch (Exception e) {
            AppLogger.error("Failed to initialize connection secret!", e);
        }

    }
}
