/*
 * Generic create, read, update and delete access to one table through JdbcTemplate. Bean property
 * names are turned into snake_case column names. Those names are checked against the table's real
 * columns, which are read once from result-set metadata, and the SQL strings are built from them.
 * insert writes the generated key back into the entity. update, delete and updateState return an
 * error bean when no row changed. queryPage turns a parameter map into equality or LIKE
 * conditions, with optional newest-first ordering and LIMIT/OFFSET paging, and queryFirst is built
 * on top of it.
 */
package cn.com.qj.bff.core.dao;

import cn.com.qj.bff.core.bean.HtmlJsonReBean;

import com.yqbsoft.laser.service.suppercore.transformer.SupQueryResult;
import com.yqbsoft.laser.service.tool.util.StringUtils;

import java.beans.PropertyDescriptor;
import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

/**
 * 一张表的增删改查，列名为实体属性名的下划线形式（tginfoConfigId 即 tginfo_config_id）
 */
public class DomainDao<T> {
    private final JdbcTemplate jdbcTemplate;

    private final String table;

    /**
     * Bean property name of the primary key; idColumn holds its column form.
     */
    private final String idField;

    private final String idColumn;

    private final Class<T> domainClass;

    /** 列名，及是否为文本列 */
    private Map<String, Boolean> columns;

    /**
     * The id column is worked out once here, so "tginfoConfigId" becomes "tginfo_config_id".
     */
    public DomainDao(JdbcTemplate jdbcTemplate, String table, String idField, Class<T> domainClass) {
        this.jdbcTemplate = jdbcTemplate;
        this.table = table;
        this.idField = idField;
        this.idColumn = columnName(idField);
        this.domainClass = domainClass;
    }

    /**
     * 新增，主键写回实体，返回带实体的成功结果
     */
    public HtmlJsonReBean insert(Object domain) {
        // Only properties that are real columns and are non-null get inserted, and
        // SimpleJdbcInsert reads back the key generated for idColumn.
        Map<String, Object> values = columnValues(domain);
        Number id = new SimpleJdbcInsert(jdbcTemplate).withTableName(table)
                .usingColumns(values.keySet().toArray(new String[0]))
                .usingGeneratedKeyColumns(idColumn).executeAndReturnKey(values);
        // The key is written back as an int, so the id property must accept an Integer, and the
        // caller sees the new id on the same object it passed in.
        PropertyAccessorFactory.forBeanPropertyAccess(domain).setPropertyValue(idField, id.intValue());
        return new HtmlJsonReBean(domain);
    }

    /**
     * 按主键更新非空字段
     */
    public HtmlJsonReBean update(Object domain) {
        Map<String, Object> values = columnValues(domain);
        // The id is taken out of the SET list and appended as the last argument to match the WHERE
        // placeholder. A null id is never in the map, so WHERE matches no row and the error reply
        // comes back.
        Object id = values.remove(idColumn);
        List<Object> args = new ArrayList<Object>(values.values());
        args.add(id);
        // For the keys [tginfo_code, data_state] this builds "tginfo_code=?,data_state=?", in the
        // same order as args.
        String sets = String.join("=?,", values.keySet()) + "=?";
        return reply(jdbcTemplate.update("UPDATE " + table + " SET " + sets + " WHERE " + idColumn + "=?",
                args.toArray()), "记录不存在");
    }

    public HtmlJsonReBean delete(Integer id) {
        return reply(jdbcTemplate.update("DELETE FROM " + table + " WHERE " + idColumn + "=?", id), "记录不存在");
    }

    /**
     * 按主键获取，不存在时为 null
     */
    public T get(Integer id) {
        // BeanPropertyRowMapper fills properties from columns by matching underscored names, so
        // data_state fills dataState.
        List<T> list = jdbcTemplate.query("SELECT * FROM " + table + " WHERE " + idColumn + "=?",
                BeanPropertyRowMapper.newInstance(domainClass), id);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 状态由 oldDataState 改为 dataState，原状态不符时不修改
     */
    public HtmlJsonReBean updateState(Integer id, Integer dataState, Integer oldDataState) {
        // The row only changes if its current data_state still equals oldDataState. If zero rows
        // change, the reply carries the message below.
        return reply(jdbcTemplate.update("UPDATE " + table + " SET data_state=? WHERE " + idColumn
                + "=? AND data_state=?", dataState, id, oldDataState), "记录不存在或原状态不符");
    }

    /**
     * 分页查询：参数名为表的列时作为条件（fuzzy 为 true 时文本列模糊匹配），order 为 true 时新的在前，page、rows 分页
     */
    public SupQueryResult<T> queryPage(Map<String, Object> param) {
        // "1=1" lets every condition start with " AND ", even the first one.
        StringBuilder where = new StringBuilder(" WHERE 1=1");
        List<Object> args = new ArrayList<Object>();
        // A missing fuzzy key becomes the string "null", which parses to false.
        boolean fuzzy = Boolean.parseBoolean(String.valueOf(param.get("fuzzy")));
        for (Map.Entry<String, Object> entry : param.entrySet()) {
            String column = columnName(entry.getKey());
            Boolean text = columns().get(column);
            // Keys that are not columns (page, rows, fuzzy and order, unless the table has such
            // columns) and blank values are skipped, so an empty map selects every row.
            if (null == text || StringUtils.isBlank(entry.getValue())) {
                continue;
            }
            // text is true only for VARCHAR and CLOB columns, so with fuzzy on, numbers still
            // match exactly.
            if (fuzzy && text) {
                where.append(" AND ").append(column).append(" LIKE ?");
                // A value of abc becomes "%abc%", which matches it anywhere in the column.
                args.add("%" + entry.getValue() + "%");
            } else {
                where.append(" AND ").append(column).append("=?");
                args.add(entry.getValue());
            }
        }
        String sql = "SELECT * FROM " + table + where;
        if (Boolean.parseBoolean(String.valueOf(param.get("order")))) {
            sql += " ORDER BY " + idColumn + " DESC";
        }
        if (!StringUtils.isBlank(param.get("rows"))) {
            // With rows=10 and page=3 the offset is (3-1)*10=20. A non-numeric value throws
            // NumberFormatException.
            int rows = Integer.parseInt(param.get("rows").toString());
            int page = StringUtils.isBlank(param.get("page")) ? 1 : Integer.parseInt(param.get("page").toString());
            sql += " LIMIT " + rows + " OFFSET " + (page - 1) * rows;
        }
        SupQueryResult<T> result = new SupQueryResult<T>();
        result.setList(jdbcTemplate.query(sql, BeanPropertyRowMapper.newInstance(domainClass), args.toArray()));
        // The count reuses the same conditions and arguments but no LIMIT, so total counts all
        // matching rows, not just one page.
        result.setTotal(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM " + table + where, Long.class, args.toArray()));
        return result;
    }

    /**
     * 符合条件的第一条，没有时为 null
     */
    public T queryFirst(Map<String, Object> param) {
        // This runs the whole queryPage, count included. Without a rows key it loads every match
        // and keeps only the first.
        List<T> list = queryPage(param).getList();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Any positive row count gives a default success bean; zero gives ERRORCODE with msg.
     */
    private HtmlJsonReBean reply(int rows, String msg) {
        return rows > 0 ? new HtmlJsonReBean() : new HtmlJsonReBean(HtmlJsonReBean.ERRORCODE, msg);
    }

    /**
     * 实体中属于本表的非空字段，按列名
     */
    private Map<String, Object> columnValues(Object domain) {
        // Insertion order keeps the property order stable across keySet and values.
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(domain);
        // The descriptors include the "class" property too; the column check drops it like any
        // other non-column property.
        for (PropertyDescriptor descriptor : wrapper.getPropertyDescriptors()) {
            String column = columnName(descriptor.getName());
            Object value = wrapper.getPropertyValue(descriptor.getName());
            // Null properties are skipped, so update never sets a column to NULL.
            if (columns().containsKey(column) && null != value) {
                values.put(column, value);
            }
        }
        return values;
    }

    private Map<String, Boolean> columns() {
        if (null == columns) {
            // "WHERE 1=0" returns no rows, only the metadata that describes the columns.
            columns = jdbcTemplate.query("SELECT * FROM " + table + " WHERE 1=0", resultSet -> {
                ResultSetMetaData metaData = resultSet.getMetaData();
                Map<String, Boolean> map = new HashMap<String, Boolean>();
                for (int i = 1; i <= metaData.getColumnCount(); i++) {
                    int type = metaData.getColumnType(i);
                    // Names are lowercased so they match what columnName produces.
                    map.put(metaData.getColumnName(i).toLowerCase(), type == Types.VARCHAR || type == Types.CLOB);
                }
                return map;
            });
        }
        return columns;
    }

    private static String columnName(String field) {
        // Every uppercase letter gets an underscore in front of it, so "traceRMobile" becomes
        // "trace_r_mobile".
        return field.replaceAll("([A-Z])", "_$1").toLowerCase();
    }
}
