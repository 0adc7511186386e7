/*
 * Drives the tginfoConfig web endpoints through MockMvc: each test stores rows with save, changes
 * them with rename or another post, then checks the JSON that the get, page, state and cache
 * endpoints return. All tests share one application context and nothing rolls back. Each test
 * therefore gives its rows their own tginfoCode, and the page test also uses its own tenant.
 */
package cn.com.qj.bff.controller.cms;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class TginfoConfigConTest {
    private static final String URL = "/web/cms/tginfoConfig/";

    @Autowired
    private MockMvc mockMvc;

    /**
     * Posts a new config as form parameters and fails unless success is true. It then returns the
     * generated tginfoConfigId from dataObj. No dataState is sent.
     */
    private Integer save(String tenantCode, String tginfoCode, String tginfoName) throws Exception {
        String body = mockMvc.perform(post(URL + "saveTginfoConfig.json").param("tenantCode", tenantCode)
                .param("tginfoCode", tginfoCode).param("tginfoName", tginfoName))
                .andExpect(jsonPath("$.success").value(true)).andReturn().getResponse().getContentAsString();
        // JsonPath returns an Integer for an id that fits in an int; a larger id would come back
        // as a Long and fail this return.
        return JsonPath.read(body, "$.dataObj.tginfoConfigId");
    }

    /**
     * Sends only tenantCode, the id and a new name, so the other stored fields are expected to
     * keep their values.
     */
    private void rename(Integer id, String tginfoName) throws Exception {
        mockMvc.perform(post(URL + "updateTginfoConfig.json").param("tenantCode", "cms")
                .param("tginfoConfigId", id.toString()).param("tginfoName", tginfoName))
                .andExpect(jsonPath("$.success").value(true));
    }

    @Test
    void savedConfigIsGotByIdAndNoIdGivesEmptyReply() throws Exception {
        Integer id = save("cms", "save", "门户");
        // No dataState was ever sent, so the 0 checked here has to be filled in by the save path.
        mockMvc.perform(post(URL + "getTginfoConfig.json").param("tginfoConfigId", id.toString()))
                .andExpect(jsonPath("$.tginfoName").value("门户")).andExpect(jsonPath("$.tenantCode").value("cms"))
                .andExpect(jsonPath("$.dataState").value(0));
        // Without an id the endpoint writes an empty body instead of a failure reply, so the check
        // is on the raw content.
        mockMvc.perform(post(URL + "getTginfoConfig.json")).andExpect(content().string(""));
    }

    @Test
    void updateChangesOnlyTheFieldsSent() throws Exception {
        Integer id = save("cms", "update", "旧名");
        rename(id, "新名");
        // rename sent no tginfoCode, so the code must still read update.
        mockMvc.perform(post(URL + "getTginfoConfig.json").param("tginfoConfigId", id.toString()))
                .andExpect(jsonPath("$.tginfoName").value("新名")).andExpect(jsonPath("$.tginfoCode").value("update"));
    }

    @Test
    void deletedConfigIsGone() throws Exception {
        Integer id = save("cms", "delete", "删除");
        mockMvc.perform(post(URL + "deleteTginfoConfig.json").param("tginfoConfigId", id.toString()))
                .andExpect(jsonPath("$.success").value(true));
        mockMvc.perform(post(URL + "getTginfoConfig.json").param("tginfoConfigId", id.toString()))
                .andExpect(content().string(""));
    }

    /**
     * Four rows are stored. Tenant page gets alpha one, alpha two and beta; tenant other gets
     * alpha three. Filtering by tenant page and name alpha keeps a1 and a2, so total is 2, which
     * shows the name filter matches part of a name. With rows=1, page 1 holds the newest row,
     * alpha two, and page 2 holds alpha one.
     */
    @Test
    void pageIsFilteredInPartNewestFirstAndPaged() throws Exception {
        save("page", "a1", "alpha one");
        save("page", "a2", "alpha two");
        save("page", "b1", "beta");
        save("other", "a3", "alpha three");
        mockMvc.perform(post(URL + "queryTginfoConfigPage.json").param("tenantCode", "page")
                .param("tginfoName", "alpha").param("rows", "1").param("page", "1"))
                .andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.list.length()").value(1))
                .andExpect(jsonPath("$.list[0].tginfoName").value("alpha two"));
        mockMvc.perform(post(URL + "queryTginfoConfigPage.json").param("tenantCode", "page")
                .param("tginfoName", "alpha").param("rows", "1").param("page", "2"))
                .andExpect(jsonPath("$.list[0].tginfoName").value("alpha one"));
    }

    @Test
    void stateChangesOnlyFromTheOldState() throws Exception {
        Integer id = save("cms", "state", "状态");
        mockMvc.perform(post(URL + "updateTginfoConfigState.json").param("tginfoConfigId", id.toString())
                .param("dataState", "1").param("oldDataState", "0")).andExpect(jsonPath("$.success").value(true));
        // The row is now in state 1, so a change claiming old state 0 is refused, and the read
        // below confirms the state stayed 1.
        mockMvc.perform(post(URL + "updateTginfoConfigState.json").param("tginfoConfigId", id.toString())
                .param("dataState", "2").param("oldDataState", "0")).andExpect(jsonPath("$.success").value(false));
        mockMvc.perform(post(URL + "getTginfoConfig.json").param("tginfoConfigId", id.toString()))
                .andExpect(jsonPath("$.dataState").value(1));
    }

    @Test
    void loadedCacheIsServedBeforeTheDatabase() throws Exception {
        Integer id = save("cms", "cache", "缓存前");
        // The rename happens after the cache is loaded, so the lookup by tenant and code must
        // still return the old name, which can only come from the cache.
        mockMvc.perform(post(URL + "queryTginfoConfigCache.json")).andExpect(jsonPath("$.success").value(true));
        rename(id, "缓存后");
        mockMvc.perform(post(URL + "getTginfoConfigByTginfoCode.json").param("tenantCode", "cms")
                .param("tginfoCode", "cache")).andExpect(jsonPath("$.tginfoName").value("缓存前"));
    }

    @Test
    void configByTginfoCodeIsReadFromTheDatabaseThenCached() throws Exception {
        Integer id = save("cms", "byCode", "首次");
        // The first lookup reads the database and caches the row. After the rename, the second
        // lookup still returns 首次, so it was answered from that cache entry.
        mockMvc.perform(post(URL + "getTginfoConfigByTginfoCode.json").param("tenantCode", "cms")
                .param("tginfoCode", "byCode")).andExpect(jsonPath("$.tginfoName").value("首次"));
        rename(id, "再次");
        mockMvc.perform(post(URL + "getTginfoConfigByTginfoCode.json").param("tenantCode", "cms")
                .param("tginfoCode", "byCode")).andExpect(jsonPath("$.tginfoName").value("首次"));
    }

    @Test
    void blankOrUnknownTginfoCodeGivesTheErrorConfig() throws Exception {
        // A missing code and an unknown code both return a placeholder config whose tginfoName
        // holds the same error text, not an empty body.
        mockMvc.perform(post(URL + "getTginfoConfigByTginfoCode.json").param("tenantCode", "cms"))
                .andExpect(jsonPath("$.tginfoName").value("Error---tginfoCode is null"));
        mockMvc.perform(post(URL + "getTginfoConfigByTginfoCode.json").param("tenantCode", "cms")
                .param("tginfoCode", "unknown")).andExpect(jsonPath("$.tginfoName").value("Error---tginfoCode is null"));
    }
}
